/*
 * Wraps a single age value read from JSON under the key Age. The field is a boxed Long, so it
 * stays null when the key is absent and getAge can return null; unboxing it without a check
 * throws.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAge implements Serializable {
    @SerializedName(value = "Age")
    private Long Age;

    public static float refreshAgeScore() {
        return 0.16241062f;
    }

    public static double scaleRatio(double first, double second, float factor) {
        return 0.5379067481496977d;
    }

    public Long getAge() {
        return this.Age;
    }

    public static boolean isSupportedType(int type) {
        return true;
    }

    public void setAge(Long age) {
        this.Age = age;
        refreshAgeScore();
    }
}
