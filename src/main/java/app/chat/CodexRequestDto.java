/*
 * Holds one request as immutable values: key, method, details, a list of action strings, a list of
 * questions and a JSON-form flag. It compares, hashes and prints them field by field. The
 * constructor takes a seen1 bit mask that tells which fields were decoded. childSerializers lines
 * up with the field order, so index 3 is actions and index 4 is questions.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CodexRequestDto {

   /**
    * serializer() on this object returns CodexRequestDtoSerializer.INSTANCE.
    */
   public static final CodexRequestDtoCompanion Companion = new CodexRequestDtoCompanion();

   /**
    * Only indices 3 and 4 hold serializers: actions is read as a list of strings and questions as
    * a list read through CodexQuestionSerializer.
    */
   public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(CodexQuestionSerializer.INSTANCE), null};

   public final String key;

   public final String method;

   public final String details;

   public final List actions;

   public final List questions;

   public final boolean jsonForm;


   // key, method, details and actions are required; the rest fall back to defaults.
   public CodexRequestDto(int seen1, String key, String method, String details, List actions, List questions, boolean jsonForm) {
      // Mask 0xf (15) covers bits 1, 2, 4 and 8 for key, method, details and actions. For example,
      // seen1 = 7 lacks the actions bit, so 7 & 15 = 7, not 15, and throwMissingFieldException
      // reports it against the descriptor.
      if(15 != (seen1 & 0xf)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 15, CodexRequestDtoSerializer.descriptor);
         // throw null ends this branch, so the final fields need no assignment on the failing
         // path.
         throw null;
      }

      this.key = key;
      this.method = method;
      this.details = details;
      this.actions = actions;
      // Bit 16 marks questions; when it is clear, the field takes the empty list instead of the
      // argument.
      if((seen1 & 16) == 0) {
         this.questions = EmptyList.INSTANCE;
      } else {
         this.questions = questions;
      }

      // Bit 32 marks jsonForm, which otherwise stays false. For example, seen1 = 15 gives empty
      // questions and jsonForm false.
      if((seen1 & 32) == 0) {
         this.jsonForm = false;
      } else {
         this.jsonForm = jsonForm;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CodexRequestDto)) {
         return false;
      } else {
         CodexRequestDto that = (CodexRequestDto)other;
         if(!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if(!Intrinsics.areEqual(this.method, that.method)) {
            return false;
         } else if(!Intrinsics.areEqual(this.details, that.details)) {
            return false;
         } else if(!Intrinsics.areEqual(this.actions, that.actions)) {
            return false;
         } else if(!Intrinsics.areEqual(this.questions, that.questions)) {
            return false;
         } else {
            return this.jsonForm == that.jsonForm;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in the same order equals checks them. key, method,
      // details, actions and questions must be non-null, or this throws.
      return ((((this.key.hashCode() * 31 + this.method.hashCode()) * 31 + this.details.hashCode()) * 31 + this.actions.hashCode()) * 31 + this.questions.hashCode()) * 31 + Boolean.hashCode(this.jsonForm);
   }

   @Override
   public final String toString() {
      return "CodexRequestDto(key=" + this.key + ", method=" + this.method + ", details=" + this.details
            + ", actions=" + this.actions + ", questions=" + this.questions + ", jsonForm=" + this.jsonForm + ")";
   }
}
