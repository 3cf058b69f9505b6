// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.TranslationTextComponent (host class): a translated
// text. No language is loaded, so the key itself is the format; with arguments, each %s / %n$s in it is
// replaced by the argument's string (a component's string, or the value).
package net.minecraft.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslationTextComponent extends TextComponent {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?s");
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String func_150261_e() {
        if (args.length == 0) return key;
        Matcher m = ARG.matcher(key);
        StringBuilder b = new StringBuilder();
        int next = 0;
        while (m.find()) {
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            Object a = i < args.length ? args[i] : "";
            m.appendReplacement(b, Matcher.quoteReplacement(a instanceof ITextComponent t ? t.getString() : String.valueOf(a)));
        }
        return m.appendTail(b).toString();
    }

    @Override
    public String toString() {
        return "TranslationTextComponent{key='" + key + "', args=" + java.util.Arrays.toString(args) + super.toString();
    }
}
