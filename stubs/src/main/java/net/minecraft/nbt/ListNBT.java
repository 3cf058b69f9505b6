// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.ListNBT (host class): a list tag (type id 9) whose elements
// all share one type id, fixed by the first element added.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Equality comes from AbstractList, so this matches any List of equal tags, whereas the game's
 * ListNBT equals only another ListNBT.
 */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();
    private byte type;

    public CompoundNBT func_150305_b(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundNBT c ? c : new CompoundNBT();
    }

    public double func_150309_d(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof DoubleNBT d ? d.func_150286_g() : 0.0;
    }

    public float func_150308_e(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof FloatNBT f ? f.func_150288_h() : 0.0F;
    }

    public int func_230528_d__() {
        return type;
    }

    @Override
    public INBT get(int i) {
        return list.get(i);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public INBT set(int i, INBT tag) {
        check(tag);
        return list.set(i, tag);
    }

    @Override
    public void add(int i, INBT tag) {
        check(tag);
        list.add(i, tag);
    }

    @Override
    public INBT remove(int i) {
        INBT old = list.remove(i);
        if (list.isEmpty()) type = 0;
        return old;
    }

    private void check(INBT tag) {
        if (type != 0 && tag.func_74732_a() != type && !list.isEmpty())
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + type);
        type = tag.func_74732_a();
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT c = new ListNBT();
        for (INBT t : list) c.add(t.func_74737_b());
        return c;
    }
}
