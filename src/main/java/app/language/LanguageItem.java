/*
 * Value type for one selectable language: flag and name resource ids plus a language code.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    
    public final int flagRes;
    
    public final int nameRes;
    
    public final String code;

    public LanguageItem(int flagRes, int nameRes, String code) {
        this.flagRes = flagRes;
        this.nameRes = nameRes;
        this.code = code;
    }

    @Override
    public final String toString() {
        // The name resource is printed under the label country.
        return "ItemLanguage(flag=" + this.flagRes + ", country=" + this.nameRes + ", code=" + this.code + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with factor 31; code must not be null here. Example: flagRes
        // 1, nameRes 2, code "en" gives (1*31+2)*31+3241 = 4264.
        return (((Integer.hashCode(this.flagRes) * 31) + Integer.hashCode(this.nameRes)) * 31) + this.code.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem item = (LanguageItem) other;
        if (this.flagRes != item.flagRes) {
            return false;
        }
        if (this.nameRes != item.nameRes) {
            return false;
        }
        // Unlike hashCode, this comparison also accepts null codes.
        return Intrinsics.areEqual(this.code, item.code);
    }
}
