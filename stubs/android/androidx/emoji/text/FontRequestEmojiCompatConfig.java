// Stand-in for the old androidx.emoji FontRequestEmojiCompatConfig (androidx.emoji is not served by
// any registry here); only the members this app calls, handed on to androidx.emoji2's own.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        super(new androidx.emoji2.text.FontRequestEmojiCompatConfig(context, request));
    }
}
