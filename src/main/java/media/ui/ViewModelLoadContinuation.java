/*
 * Continuation for SimpleMediaViewModel.load. resumeStep saves the outcome in result, sets the
 * sign bit of labelIndex, and calls load again with its model and this object.
 */
package media.ui;

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel;

import continuation.Resumable;
import coroutines.ContinuationBase;

public final class ViewModelLoadContinuation extends ContinuationBase {
   public SimpleMediaViewModel savedModel;
   public Object result;
   public int labelIndex;
   public final SimpleMediaViewModel model;

   public ViewModelLoadContinuation(SimpleMediaViewModel model, Resumable completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.labelIndex |= Integer.MIN_VALUE;
      return SimpleMediaViewModel.load(this.model, this);
   }
}
