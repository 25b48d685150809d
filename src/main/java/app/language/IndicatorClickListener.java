package app.language;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import jvminternal.Intrinsics;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import dotsindicator.IndicatorPager;

import dotspager.ViewGroupPager;

import pagerscroll.ScrollEventTracker;

/**
 * The constructor takes its arguments in the order (position, kind, target), which differs from
 * the field order.
 */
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
            // The old row is refreshed before selectedPosition changes and the new row after, so
            // both rows redraw.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
            // The position must be a valid index into itemList.items.
            String code = ((LanguageItem) adapter.itemList.items.get(position)).code;
            adapter.onLanguageSelected.invoke(code);
            return;
         }
      default:
         {
            DotsIndicator indicator = (DotsIndicator) this.target;
            // Clicks are ignored when dots are not clickable or the position is past the page
            // count. Without a pager the count is 0, so every click is ignored.
            if (indicator.getDotsClickable()) {
               IndicatorPager pager = indicator.getPager();
               if (position < (pager != null ? ((ViewGroupPager) pager).getCount() : 0)) {
                  IndicatorPager attachedPager = indicator.getPager();
                  Intrinsics.checkNotNull(attachedPager);
                  ViewGroupPager viewGroupPager = (ViewGroupPager) attachedPager;
                  int pagerKind = viewGroupPager.kind;
                  ViewGroup container = viewGroupPager.container;
                  switch (pagerKind) {
                  case 0:
                     {
                        ViewPager2 viewPager2 = (ViewPager2) container;
                        // Changing pages during a fake drag is rejected with an exception instead
                        // of being skipped.
                        if (((ScrollEventTracker) viewPager2.p.d).fakeDragging) {
                           throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                        }
                        viewPager2.b(position);
                        break;
                     }
                  default:
                     ((ViewPager) container).setCurrentItem(position, true);
                     break;
                  }
               }
            }
            return;
         }
      }

   }
}
