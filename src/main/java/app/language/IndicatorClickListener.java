/*
 * Click handler whose target depends on kind. For kind 0 it moves the selection in a
 * LanguageAdapter and passes the chosen language code to the adapter's callback. For any other
 * kind it moves a DotsIndicator's pager to the clicked dot.
 */
package app.language;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class IndicatorClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final int position;

   public IndicatorClickListener(int position, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      int position = this.position;
      switch(this.kind) {
      case 0:
         {
            LanguageAdapter adapter = (LanguageAdapter) this.target;
            // The old row is refreshed before selectedPosition changes, so both the previously
            // selected and the newly selected rows redraw.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
            // The code comes from the adapter's current list at the clicked position, after the
            // selection has moved.
            String code = adapter.getCurrentList().get(position).code;
            adapter.getCallback().invoke(code);
            return;
         }
      default:
         {
            DotsIndicator indicator = (DotsIndicator) this.target;
            if (indicator.getDotsClickable()) {
               BaseDotsIndicator.Pager pager = indicator.getPager();
               // A null pager counts as zero pages, so the move happens only when the dots are
               // clickable and the position is inside the pager's page count.
               if (position < (pager != null ? pager.getCount() : 0)) {
                  // The pager moves its ViewPager2 or ViewPager with a smooth scroll; ViewPager2
                  // refuses the change while it is fake dragging.
                  pager.setCurrentItem(position, true);
               }
            }
            return;
         }
      }

   }
}
