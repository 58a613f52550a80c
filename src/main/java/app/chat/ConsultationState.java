/*
 * Holds one immutable snapshot of the consultation list dialog: two busy flags, the consultation
 * list, an optional status object, two optional in-progress IDs and an optional error message. New
 * snapshots come from the constructors or from copy, whose bitmask picks which fields to keep from
 * an existing snapshot. equals, hashCode and toString cover all seven fields.
 */
package app.chat;

import app.ui.HashHelper;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * 상담 목록 대화상자의 상태 객체입니다.
 *
 * <p>로딩, 생성 진행, 조언 전송 중인 ID, 변경 중인 상담 ID, 오류 메시지를 담습니다.</p>
 */
public final class ConsultationState {
  public final boolean isLoading;
  public final boolean isCreating;
  /**
   * Never null after construction, because the constructor rejects null. The no-argument
   * constructor uses the shared Kotlin EmptyList.
   */
  public final List consultations;
  /**
   * Only consultations is null-checked, so this field and the three strings may be null.
   */
  public final ConsultationMcpStatusDto mcpStatus;
  public final String sendingAdviceId;
  public final String changingConsultationId;
  public final String errorMessage;

  public ConsultationState(boolean isLoading, boolean isCreating, List consultations, ConsultationMcpStatusDto mcpStatus, String sendingAdviceId, String changingConsultationId, String errorMessage) {
    Intrinsics.checkNotNullParameter(consultations, "consultations");
    this.isLoading = isLoading;
    this.isCreating = isCreating;
    this.consultations = consultations;
    this.mcpStatus = mcpStatus;
    this.sendingAdviceId = sendingAdviceId;
    this.changingConsultationId = changingConsultationId;
    this.errorMessage = errorMessage;
  }

  /**
   * Idle start: both flags false, an empty list and every nullable field null.
   */
  public ConsultationState() {
    this(false, false, EmptyList.INSTANCE, null, null, null, null);
  }

  /** 마스크에 비트가 켜진 항목은 기존 값을 유지한 사본을 만듭니다. */
  public static ConsultationState copy(ConsultationState state, boolean isLoading, boolean isCreating, List consultations, ConsultationMcpStatusDto mcpStatus, String sendingAdviceId, String changingConsultationId, String errorMessage, int mask) {
    // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 follow the constructor's field order. A set bit keeps
    // state's value and ignores the argument. Example: mask 0x3F keeps the first six fields, so
    // only errorMessage is replaced; mask 0x7F yields an equal copy.
    boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
    boolean newIsCreating = (mask & 2) != 0 ? state.isCreating : isCreating;
    List newConsultations = (mask & 4) != 0 ? state.consultations : consultations;
    ConsultationMcpStatusDto newMcpStatus = (mask & 8) != 0 ? state.mcpStatus : mcpStatus;
    String newSendingAdviceId = (mask & 0x10) != 0 ? state.sendingAdviceId : sendingAdviceId;
    String newChangingConsultationId = (mask & 0x20) != 0 ? state.changingConsultationId : changingConsultationId;
    String newErrorMessage = (mask & 0x40) != 0 ? state.errorMessage : errorMessage;
    // The check runs on the resolved list. A null consultations argument passes when bit 4 is set,
    // because state's list is kept, but throws when bit 4 is clear.
    Intrinsics.checkNotNullParameter(newConsultations, "consultations");
    return new ConsultationState(newIsLoading, newIsCreating, newConsultations, newMcpStatus, newSendingAdviceId, newChangingConsultationId, newErrorMessage);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConsultationState)) {
      return false;
    }
    ConsultationState consultationState = (ConsultationState) obj;
    // Lists are compared with their equals, so distinct list instances holding equal elements
    // still compare equal.
    return this.isLoading == consultationState.isLoading && this.isCreating == consultationState.isCreating && Intrinsics.areEqual(this.consultations, consultationState.consultations) && Intrinsics.areEqual(this.mcpStatus, consultationState.mcpStatus) && Intrinsics.areEqual(this.sendingAdviceId, consultationState.sendingAdviceId) && Intrinsics.areEqual(this.changingConsultationId, consultationState.changingConsultationId) && Intrinsics.areEqual(this.errorMessage, consultationState.errorMessage);
  }

  @Override
  public final int hashCode() {
    // Each nullable field adds its hashCode, or 0 for null, before the total is multiplied by 31,
    // which keeps the result consistent with equals.
    int mixList = HashHelper.mixList(this.consultations, HashHelper.mixBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isCreating), 31);
    ConsultationMcpStatusDto consultationMcpStatusDto = this.mcpStatus;
    int i = (mixList + (consultationMcpStatusDto == null ? 0 : consultationMcpStatusDto.hashCode())) * 31;
    String str = this.sendingAdviceId;
    int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.changingConsultationId;
    int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.errorMessage;
    return i3 + (str3 != null ? str3.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // The printed prefix is ConsultationsDialogState, not the class name.
    StringBuilder sb = new StringBuilder("ConsultationsDialogState(isLoading=");
    sb.append(this.isLoading);
    sb.append(", isCreating=");
    sb.append(this.isCreating);
    sb.append(", consultations=");
    sb.append(this.consultations);
    sb.append(", mcpStatus=");
    sb.append(this.mcpStatus);
    sb.append(", sendingAdviceId=");
    sb.append(this.sendingAdviceId);
    sb.append(", changingConsultationId=");
    sb.append(this.changingConsultationId);
    sb.append(", errorMessage=");
    return HashHelper.finishString(sb, this.errorMessage, ")");
  }
}
