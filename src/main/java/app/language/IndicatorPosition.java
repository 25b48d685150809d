/*
 * Two positions, each carrying a fixed spacing value (2 and 4).
 */
package app.language;

public  enum IndicatorPosition {
   
   TOP(2),
   BOTTOM(4);

   public final int spacing;

   IndicatorPosition(int spacing) {
      this.spacing = spacing;
   }

}
