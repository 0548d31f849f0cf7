// Stand-in for the SDK's SparseArray builder com.byazt.hr.SparseArrayFactory (not served).
package com.byazt.hr;

import android.util.SparseArray;

public final class SparseArrayFactory {
    private int size;

    public static SparseArrayFactory getInstance() {
        return new SparseArrayFactory();
    }

    public SparseArrayFactory withKey(int size) {
        this.size = size;
        return this;
    }

    public SparseArrayFactory withType(Class<?> type) {
        return this;
    }

    public SparseArray<?> build() {
        return new SparseArray<>(size);
    }
}
