// Stand-in for the renamed library base class (obfuscated com.bumptech.glide.e) that the layout
// nodes in layout/ extend; it adds nothing.
package com.bumptech.glide;

public class e_2 {
}
