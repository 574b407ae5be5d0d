/*
 * Operations on a text input: setting its config, listener, text, selection and character limit,
 * and showing or hiding it.
 */
package app.input;

import com.unity3d.player.O0;
import com.unity3d.player.t0_2;

public interface TextInputBridge {
    public void hide();
    public boolean isConsumeOutsideTouchesEnabled();
    public void setCharacterLimit(int charLimit);
    public void setConfig(t0_2 config);
    public void setHideInputField(boolean hidden);
    public void setListener(O0 listener);
    public void setSelection(int start, int end);
    public void setText(String text);
    public void show();
    /**
     * Takes the text, character limit, hint and keyboard type together with six boolean flags in a
     * single call.
     */
    public void showWithText(String text, int characterLimit, boolean multiline, boolean secure, boolean alert, boolean autocorrection, String hint, int keyboardType, boolean done, boolean combining);
}
