// Stand-in for Minecraft 1.16.5's net.minecraft.client.util.ITooltipFlag (host class): whether advanced
// tooltips (F3+H) are on; TooltipFlags gives the two values.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED;

        @Override
        public boolean func_194127_a() {
            return this == ADVANCED;
        }
    }
}
