// Stand-in for Minecraft 1.16.5's net.minecraft.loot.LootParameterSet (host class): a kind of loot table,
// here only its id (the table's "type"); the parameters it requires are left out.
package net.minecraft.loot;

public class LootParameterSet {
    final String id;

    LootParameterSet(String id) {
        this.id = id;
    }
}
