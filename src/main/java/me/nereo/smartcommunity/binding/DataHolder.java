/*
 * A mutable single-value box of any type, created only through its typed static factories because
 * the constructor is private.
 */
package me.nereo.smartcommunity.binding;

import java.io.File;

public class DataHolder<T> {
    private T data;

    private DataHolder(T data) {
        this.data = data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public static DataHolder<String> string(String data) {
        return new DataHolder<>(data);
    }

    /**
     * The int is autoboxed to Integer, so getData on the result never returns null unless setData
     * later stores null.
     */
    public static DataHolder<Integer> number(int data) {
        return new DataHolder<>(data);
    }

    public static DataHolder<File> file(File data) {
        return new DataHolder<File>(data);
    }
}
