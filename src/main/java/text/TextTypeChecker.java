package text;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Tells whether a menu text is a page address that FunctionLauncher opens directly.
 */
public class TextTypeChecker {

    public static boolean isTextType(String text) {
        return RegexUtils.isURL(text);
    }
}
