/*
 * Holds the fixed list of offered languages and a lookup of a language's position in a list.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

import com.timebomb.prank.gunsimulator.sound.real.R;

import java.util.ArrayList;

public abstract class Languages  {
   
   /**
    * Filled once in the static block; the order of the entries is the order in which the languages
    * are listed.
    */
   public static final ArrayList LANGUAGES;

    static {
      ArrayList languages = new ArrayList<>();
      languages.add(new LanguageItem(R.drawable.flag_es, R.string.language_english, "en"));
      languages.add(new LanguageItem(R.drawable.flag_india, R.string.language_hindi, "hi"));
      languages.add(new LanguageItem(R.drawable.flag_spain, R.string.language_spanish, "es"));
      languages.add(new LanguageItem(R.drawable.flag_france, R.string.language_french, "fr"));
      languages.add(new LanguageItem(R.drawable.flag_arabic, R.string.language_arabic, "ar"));
      languages.add(new LanguageItem(R.drawable.flag_bangladesh, R.string.language_bengali, "bn"));
      languages.add(new LanguageItem(R.drawable.flag_russia, R.string.language_russian, "ru"));
      languages.add(new LanguageItem(R.drawable.flag_portugal, R.string.language_portuguese, "pt"));
      languages.add(new LanguageItem(R.drawable.flag_indonesia, R.string.language_indonesian, "in"));
      languages.add(new LanguageItem(R.drawable.flag_germany, R.string.language_german, "de"));
      languages.add(new LanguageItem(R.drawable.flag_italy, R.string.language_italian, "it"));
      languages.add(new LanguageItem(R.drawable.flag_korean, R.string.language_korean, "ko"));
      LANGUAGES = languages;
   }

   /**
    * Linear scan that returns the index of the first item whose code equals eCode, or -1 if none
    * does. Example: "es" in LANGUAGES gives 2. A null eCode matches only an item with a null code.
    */
   public static final int indexOfLanguage(String eCode, ArrayList list) {
      int index = 0;
      for (LanguageItem item : (ArrayList<LanguageItem>) list) {
         if (Intrinsics.areEqual(item.code, eCode)) {
            return index;
         }
         index++;
      }
      return -1;
   }

}
