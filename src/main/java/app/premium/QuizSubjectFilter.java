/*
 * Delegates its whole body. invokeSuspend builds a PremiumSubjectFilter from the same seven values
 * with no completion and returns what that filter's invokeSuspend returns, so any change to
 * premium filtering changes quiz subjects too. invoke makes a fresh instance through create, bound
 * to the given completion, and starts it with Unit.
 */
package app.premium;

import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/**
 * The main-thread step of the quiz subject fetch (QuizSubjectFetcher.kt). api/quizsubject answers
 * with the premium-subject model, so the step is PremiumSubjectFilter's: it keeps the subjects whose
 * language, board and class match and lists them for the "type" the screen was opened with.
 */
public final class QuizSubjectFilter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PremiumSubjectActivity activity;
   public final Response result;
   public final String languageName;
   public final String boardName;
   public final String className;
   public final Ref.ObjectRef filteredList;
   public final int position;

   public QuizSubjectFilter(PremiumSubjectActivity activity, Response result, String languageName, String boardName, String className, Ref.ObjectRef filteredList, int position, Continuation completion) {
      // Arity 2 matches Function2: a scope and a completion.
      super(2, completion);
      this.activity = activity;
      this.result = result;
      this.languageName = languageName;
      this.boardName = boardName;
      this.className = className;
      this.filteredList = filteredList;
      this.position = position;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each create yields a new instance, but filteredList and the activity stay the same shared
      // references, not copies.
      return new QuizSubjectFilter(this.activity, this.result, this.languageName, this.boardName, this.className, this.filteredList, this.position, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The casts require a CoroutineScope and a Continuation; any other argument throws
      // ClassCastException.
      return ((QuizSubjectFilter)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result parameter, the value resumed with, is handed on unchanged. The result field
      // holds the Retrofit response, a different value despite the shared name.
      return new PremiumSubjectFilter(this.activity, this.result, this.languageName, this.boardName, this.className, this.filteredList, this.position, null).invokeSuspend(result);
   }
}
