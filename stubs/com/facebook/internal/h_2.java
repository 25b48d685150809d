// Stand-in for lifecycle's internal savedStateHandlesVM(owner), renamed by the shrinker: the owner's ViewModel that keeps its SavedStateHandles.
package com.facebook.internal;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    private h_2() {
    }

    public static Object f(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(KEY, HandlesViewModel.class);
    }

    /** Holds one SavedStateHandle per key for the owner's lifetime. */
    public static final class HandlesViewModel extends ViewModel {
        public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();

        public HandlesViewModel() {
        }
    }
}
