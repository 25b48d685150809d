package app.language;

import android.view.View;

import com.garrerex.core.language.SelectLanguageView;
import com.garrerex.core.toolbar.XToolbar;

import functions.Action;
import functions.ClickAction;

import locale.LanguageManager;

/**
 * The meaning of onBottomAction and target depends on kind. For kind 0 they are a
 * SelectLanguageView and an Action. For other kinds they are a ClickAction and an XToolbar.
 */
public final class ViewClickListener implements View.OnClickListener {
   public final int kind;
   public final Object onBottomAction;
   public final Object target;

   public ViewClickListener(int kind, Object onBottomAction, Object target) {
      this.kind = kind;
      this.onBottomAction = onBottomAction;
      this.target = target;
   }

   @Override
   public final void onClick(View it) {
      switch(this.kind) {
      case 0:
         {
            SelectLanguageView languageView = (SelectLanguageView) this.onBottomAction;
            Action bottomAction = (Action) this.target;
            String selected = languageView.selectedLanguage;
            // When nothing is selected, the current language is set again. The language is applied
            // before the bottom action runs.
            LanguageManager.setLanguage(selected == null ? LanguageManager.currentLanguage() : selected);
            bottomAction.invoke();
            return;
         }
      default:
         {
            ClickAction clickRight = (ClickAction) this.onBottomAction;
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
