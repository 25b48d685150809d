package app.language;

import android.view.View;

import com.garrerex.core.language.SelectLanguageView;
import com.garrerex.core.toolbar.XToolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locale.LanguageManager;

/**
 * The meaning of action and target depends on kind. For kind 0 they are a SelectLanguageView
 * and the bottom action (a Function0). For other kinds they are the click action (a Function1)
 * and an XToolbar.
 */
public final class ViewClickListener implements View.OnClickListener {
   public final int kind;
   public final Object action;
   public final Object target;

   public ViewClickListener(int kind, Object action, Object target) {
      this.kind = kind;
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View it) {
      switch(this.kind) {
      case 0:
         {
            SelectLanguageView languageView = (SelectLanguageView) this.action;
            Function0 bottomAction = (Function0) this.target;
            String selected = languageView.selectedLanguage;
            // When nothing is selected, the current language is set again. The language is applied
            // before the bottom action runs.
            LanguageManager.setLanguage(selected == null ? LanguageManager.currentLanguage() : selected);
            bottomAction.invoke();
            return;
         }
      default:
         {
            Function1 clickRight = (Function1) this.action;
            XToolbar toolbar = (XToolbar) this.target;
            // In this branch the click action runs first and the toolbar's language is applied
            // afterwards.
            clickRight.invoke(it);
            String languageCode = toolbar.languageCode;
            LanguageManager.setLanguage(languageCode == null ? LanguageManager.currentLanguage() : languageCode);
            return;
         }
      }

   }
}
