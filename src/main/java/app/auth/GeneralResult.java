/*
 * Holds a list of WordItem entries, each wrapping one word string, alongside a separately stored
 * count words_result_num and the inherited log_id. Nothing ties the count to the list length, and
 * the list is stored and returned by reference.
 */
package app.auth;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {

    private int words_result_num;
    private List<WordItem> words_result;

    public List<WordItem> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordItem> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    @Override
    public String toString() {
        // Label GeneralResultBean, with log_id, the count and then the list, whose elements print
        // through WordItem.toString.
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    public static void resetCounters(float unused, double unused2) {
    }

    public static String getTag() {
        return "ugrlmxc";
    }

    public static boolean isEnabled(boolean unused, boolean unused2, int unused3) {
        return false;
    }

    public static float getWeight(long unused) {
        return 0.6092418f;
    }

    public static double computeScore(String unused, long unused2, float unused3, double unused4) {
        return 0.24755697195146664;
    }

    /**
     * Wraps a single word string, which stays null until setWord runs.
     */
    public static class WordItem {
        private String word;

        @Override
        public String toString() {
            // Prints under the label WordSimple with the key words, e.g. a word of cat gives
            // WordSimple{words='cat'}.
            return "WordSimple{" +
                    "words='" + word + '\'' +
                    '}';
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getWord() {
            return word;
        }

        public static double getDefaultScore() {
            return 0.571559398487415;
        }
    }
}
