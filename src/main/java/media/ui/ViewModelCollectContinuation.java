/*
 * Continuation for SimpleMediaViewModel.collect. resumeStep records the outcome in result and sets
 * the top bit of labelIndex, keeping its lower bits. It then calls collect again with the same
 * model and this object.
 */
package media.ui;

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel;

import continuation.Resumable;
import coroutines.ContinuationBase;

public final class ViewModelCollectContinuation extends ContinuationBase {
   public SimpleMediaViewModel savedModel;
   public Object result;
   public int labelIndex;
   public final SimpleMediaViewModel model;

   public ViewModelCollectContinuation(SimpleMediaViewModel model, Resumable completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.labelIndex |= Integer.MIN_VALUE;
      return SimpleMediaViewModel.collect(this.model, this);
   }
}
