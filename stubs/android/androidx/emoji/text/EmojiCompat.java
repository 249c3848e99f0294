// Stand-in for the old androidx.emoji EmojiCompat (androidx.emoji is not served by any registry
// here); only the members this app calls, handed on to androidx.emoji2, which is served.
package androidx.emoji.text;

public class EmojiCompat {
    private final androidx.emoji2.text.EmojiCompat emojiCompat;

    private EmojiCompat(androidx.emoji2.text.EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static EmojiCompat init(Config config) {
        return new EmojiCompat(androidx.emoji2.text.EmojiCompat.init(config.config));
    }

    /** The configuration EmojiCompat is set up with. */
    public abstract static class Config {
        final androidx.emoji2.text.EmojiCompat.Config config;

        protected Config(androidx.emoji2.text.EmojiCompat.Config config) {
            this.config = config;
        }
    }
}
