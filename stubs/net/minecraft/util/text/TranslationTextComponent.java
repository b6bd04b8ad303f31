// Stand-in for Minecraft 1.16.5's TranslationTextComponent, not the real game.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final ITextComponent[] args;

    public TranslationTextComponent(String key, ITextComponent... args) {
        this.key = key;
        this.args = args;
    }

    public String getString() {
        // Returns the raw key with its arguments joined by spaces, not translated text.
        StringBuilder text = new StringBuilder(key);
        for (ITextComponent arg : args) {
            text.append(' ').append(arg.getString());
        }
        return text.toString();
    }
}
