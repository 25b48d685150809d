/*
 * Function1 that receives a language code for a SelectLanguageView: kind 0 forwards the code to
 * the view's onLanguageSelected listener, and any other kind stores it as the view's
 * selectedLanguage.
 */
package app.language;

import com.garrerex.core.language.SelectLanguageView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SelectLanguageCallback extends Lambda implements Function1 {
   public final int kind;
   public final SelectLanguageView view;

   public SelectLanguageCallback(SelectLanguageView view, int kind) {
      // The argument 1 is the function's arity, one parameter.
      super(1);
      this.kind = kind;
      this.view = view;
   }

   public final void handle(String code) {
      switch(this.kind) {
      case 0:
         {
            Function1 listener = this.view.onLanguageSelected;
            // When no listener is set, the code is dropped.
            if (listener != null) {
               listener.invoke(code);
            }
            return;
         }
      default:
         this.view.selectedLanguage = code;
         return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         this.handle((String) value);
         return unit;
      default:
         this.handle((String) value);
         return unit;
      }
   }
}
