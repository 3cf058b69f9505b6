// Stand-in for Forge's net.minecraftforge.entity.PartEntity (host class): one part of a multipart entity, in its
// parent's world and of its parent's type; the parent lists its parts through getParts().
package net.minecraftforge.entity;

import net.minecraft.entity.Entity;

public abstract class PartEntity<T extends Entity> extends Entity {
    private final T parent;

    public PartEntity(T parent) {
        super(parent.func_200600_R(), parent.field_70170_p);
        this.parent = parent;
    }

    public T getParent() {
        return parent;
    }
}
