package media.ui;

import checks.Checks;
import core.UnitValue;
import functions.UnaryFunction;
import lambdas.BaseLambda;
import text.LayoutResult;

/**
 * Shared callback that ignores the layout result. Input that is not a LayoutResult fails the cast.
 */
public final class NoOpSelectionCallback extends BaseLambda implements UnaryFunction {
   public static final NoOpSelectionCallback INSTANCE = new NoOpSelectionCallback();

   public NoOpSelectionCallback() {
      super(1);
   }

   @Override
   public final Object invoke(Object input) {
      Checks.checkNotNullParameter("it", (LayoutResult)input);
      return UnitValue.INSTANCE;
   }
}
