// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.CompoundNBT (host class): a string-keyed tag map (type id 10)
// with the typed getters and putters the mod and the host stand-ins use; missing or mistyped keys read as
// 0, false, "", an empty compound or list, as in the game. UUIDs are stored as 4-int arrays.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
    /**
     * Keeps insertion order; the game's compound holds its entries in a HashMap, so iteration
     * order there does not follow insertion.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    public Set<String> func_150296_c() {
        return map.keySet();
    }

    public INBT func_218657_a(String key, INBT tag) {
        return map.put(key, tag);
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        INBT t = map.get(key);
        return t != null && (t.func_74732_a() == type || type == 99 && t instanceof NumberNBT);
    }

    private NumberNBT num(String key) {
        return map.get(key) instanceof NumberNBT n ? n : new IntNBT(0);
    }

    public void func_74757_a(String key, boolean v) {
        map.put(key, new ByteNBT((byte) (v ? 1 : 0)));
    }

    public boolean func_74767_n(String key) {
        return num(key).func_150287_d() != 0;
    }

    public void func_74774_a(String key, byte v) {
        map.put(key, new ByteNBT(v));
    }

    public byte func_74771_c(String key) {
        return (byte) num(key).func_150287_d();
    }

    public void func_74768_a(String key, int v) {
        map.put(key, new IntNBT(v));
    }

    public int func_74762_e(String key) {
        return num(key).func_150287_d();
    }

    public void func_74776_a(String key, float v) {
        map.put(key, new FloatNBT(v));
    }

    public float func_74760_g(String key) {
        return num(key).func_150288_h();
    }

    public void func_74780_a(String key, double v) {
        map.put(key, new DoubleNBT(v));
    }

    public double func_74769_h(String key) {
        return num(key).func_150286_g();
    }

    public void func_74778_a(String key, String v) {
        map.put(key, new StringNBT(v));
    }

    public String func_74779_i(String key) {
        return map.get(key) instanceof StringNBT s ? s.func_150285_a_() : "";
    }

    public void func_186854_a(String key, UUID id) {
        long hi = id.getMostSignificantBits(), lo = id.getLeastSignificantBits();
        map.put(key, new IntArrayNBT(new int[] {(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo}));
    }

    public boolean func_186855_b(String key) {
        return map.get(key) instanceof IntArrayNBT a && a.func_150302_c().length == 4;
    }

    public UUID func_186857_a(String key) {
        if (!func_186855_b(key)) throw new IllegalArgumentException("Expected UUID-Tag to be of type 11, but found " + map.get(key) + ".");
        int[] a = ((IntArrayNBT) map.get(key)).func_150302_c();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public CompoundNBT func_74775_l(String key) {
        return map.get(key) instanceof CompoundNBT c ? c : new CompoundNBT();
    }

    public ListNBT func_150295_c(String key, int type) {
        if (map.get(key) instanceof ListNBT l && (l.isEmpty() || l.func_230528_d__() == type)) return l;
        return new ListNBT();
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT c = new CompoundNBT();
        map.forEach((k, v) -> c.map.put(k, v.func_74737_b()));
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT c && c.map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        // Prints the Java map form {key=value, ...}, not the game's SNBT form {key:value,...}.
        return map.toString();
    }
}
