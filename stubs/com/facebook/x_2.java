// Stand-in for the Facebook SDK's graph request batch (obfuscated com.facebook.x).
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    public final List<u_2> requests;

    public x_2(ArrayList<u_2> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
