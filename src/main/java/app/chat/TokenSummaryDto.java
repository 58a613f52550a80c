/*
 * Holds five optional token and streak statistics as nullable Longs, with value-based equality,
 * hashing and a string form. The constructor takes a presence mask in which each bit decides
 * whether its argument is kept or replaced by null.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSummaryDto {
   public static final AppCompanion Companion = new AppCompanion();
   public final Long lifetimeTokens;
   public final Long peakDailyTokens;
   public final Long currentStreakDays;
   public final Long longestStreakDays;
   public final Long longestRunningTurnSec;

   /**
    * Bit 1 governs lifetimeTokens, 2 peakDailyTokens, 4 currentStreakDays, 8 longestStreakDays and
    * 16 longestRunningTurnSec. With seen = 5, only lifetimeTokens and currentStreakDays keep their
    * arguments; the other three become null even if non-null values were passed.
    */
   public TokenSummaryDto(
         int seen,
         Long lifetimeTokens,
         Long peakDailyTokens,
         Long currentStreakDays,
         Long longestStreakDays,
         Long longestRunningTurnSec) {
      // A clear bit discards the argument, so every value meant to be stored needs its bit set.
      // seen = 0 yields an all-null summary.
      if ((seen & 1) == 0) {
         this.lifetimeTokens = null;
      } else {
         this.lifetimeTokens = lifetimeTokens;
      }
      if ((seen & 2) == 0) {
         this.peakDailyTokens = null;
      } else {
         this.peakDailyTokens = peakDailyTokens;
      }
      if ((seen & 4) == 0) {
         this.currentStreakDays = null;
      } else {
         this.currentStreakDays = currentStreakDays;
      }
      if ((seen & 8) == 0) {
         this.longestStreakDays = null;
      } else {
         this.longestStreakDays = longestStreakDays;
      }
      if ((seen & 16) == 0) {
         this.longestRunningTurnSec = null;
      } else {
         this.longestRunningTurnSec = longestRunningTurnSec;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TokenSummaryDto)) return false;
      TokenSummaryDto tokenSummaryDto = (TokenSummaryDto) other;
      // areEqual treats two nulls as equal and compares boxed values with equals, so distinct Long
      // objects holding the same number match.
      if (!Intrinsics.areEqual(this.lifetimeTokens, tokenSummaryDto.lifetimeTokens)) return false;
      if (!Intrinsics.areEqual(this.peakDailyTokens, tokenSummaryDto.peakDailyTokens)) return false;
      if (!Intrinsics.areEqual(this.currentStreakDays, tokenSummaryDto.currentStreakDays)) return false;
      if (!Intrinsics.areEqual(this.longestStreakDays, tokenSummaryDto.longestStreakDays)) return false;
      return Intrinsics.areEqual(this.longestRunningTurnSec, tokenSummaryDto.longestRunningTurnSec);
   }

   @Override
   public int hashCode() {
      Long l2 = this.lifetimeTokens;
      // Folds the five fields in declaration order with a multiplier of 31, and each null
      // contributes 0. An all-null summary therefore hashes to 0.
      int hashCode = (l2 == null ? 0 : l2.hashCode()) * 31;
      Long l3 = this.peakDailyTokens;
      int hashCode2 = (hashCode + (l3 == null ? 0 : l3.hashCode())) * 31;
      Long l4 = this.currentStreakDays;
      int hashCode3 = (hashCode2 + (l4 == null ? 0 : l4.hashCode())) * 31;
      Long l5 = this.longestStreakDays;
      int hashCode4 = (hashCode3 + (l5 == null ? 0 : l5.hashCode())) * 31;
      Long l6 = this.longestRunningTurnSec;
      return hashCode4 + (l6 != null ? l6.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Null fields print as the text null, so an absent statistic shows up in the output as, for
      // example, peakDailyTokens=null.
      return "TokenSummaryDto(lifetimeTokens=" + this.lifetimeTokens + ", peakDailyTokens=" + this.peakDailyTokens + ", currentStreakDays=" + this.currentStreakDays + ", longestStreakDays=" + this.longestStreakDays + ", longestRunningTurnSec=" + this.longestRunningTurnSec + ")";
   }
}
