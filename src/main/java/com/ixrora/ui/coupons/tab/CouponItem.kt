/*
 * Defines the rows a coupon list can hold as one sealed hierarchy, each subclass fixing its
 * RowType through the base constructor so a view type can be read from rowType. The summary,
 * tribune-summary and info rows also implement ParentItem and expose a mutable expanded flag that
 * other code toggles through setExpanded. Each subclass hand-writes equals, hashCode and toString,
 * so rows compare by value over chosen fields. Mutable fields that feed equals and hashCode change
 * a row's hash when set, so a row changed after it is placed in a hash-based collection stays
 * under its old hash.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.ixrora.domain.usecase.coupon.model.PlayButtonStatus
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.widget.recyclerview.base.ParentItem

/**
 * rowType is fixed per subclass and never changes; CouponFooter and CouponDetailFooter share
 * ROW_COUPON_FOOTER, and CouponSummary and CouponDetailTop share ROW_PARENT, so rowType alone does
 * not tell those pairs apart.
 */
sealed class CouponItem(val rowType: RowType) {

  /**
   * Footer row of a coupon carrying its money and odds figures; besides the constructor values it
   * has three mutable fields that are set after construction.
   */
  class CouponFooter(
      val earnings: Double,
      val expectedWinAmount: Double,
      val price: Double,
      val multiplier: Int,
      val childCouponsSize: Int,
      val systems: List<Int>,
      val couponStatusType: CouponStatusType,
      val selections: List<Selection>,
      val sourceCouponId: String?,
      val totalOdds: Double
  ) :
    CouponItem(RowType.ROW_COUPON_FOOTER) {

    /**
     * phenomenonName takes part in equals and hashCode, so setting it changes how the footer
     * compares.
     */
    var phenomenonName: String? = null

    /**
     * position is left out of equals, hashCode and toString, so two footers that differ only here
     * compare equal.
     */
    var position: Int = 0

    /**
     * status, like position, is ignored by equals, hashCode and toString.
     */
    var status: String? = null

    /**
     * Checks every constructor value plus phenomenonName; the Double fields compare as primitives,
     * so a NaN field makes two distinct instances unequal, though the identity check still makes
     * an instance equal to itself.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CouponFooter) return false

      if (earnings != other.earnings) return false
      if (expectedWinAmount != other.expectedWinAmount) return false
      if (price != other.price) return false
      if (multiplier != other.multiplier) return false
      if (childCouponsSize != other.childCouponsSize) return false
      if (systems != other.systems) return false
      if (couponStatusType != other.couponStatusType) return false
      if (selections != other.selections) return false
      if (sourceCouponId != other.sourceCouponId) return false
      if (phenomenonName != other.phenomenonName) return false
      if (totalOdds != other.totalOdds) return false

      return true
    }

    /**
     * Folds each field into the hash with the multiply-by-31 step, covering the same fields equals
     * checks; a null sourceCouponId or phenomenonName adds 0, the Int fields are added as they
     * are, and overflow wraps.
     */
    override fun hashCode(): Int {
      var result = earnings.hashCode()
      result = 31 * result + expectedWinAmount.hashCode()
      result = 31 * result + price.hashCode()
      result = 31 * result + multiplier
      result = 31 * result + childCouponsSize
      result = 31 * result + systems.hashCode()
      result = 31 * result + couponStatusType.hashCode()
      result = 31 * result + selections.hashCode()
      result = 31 * result + (sourceCouponId?.hashCode() ?: 0)
      result = 31 * result + (phenomenonName?.hashCode() ?: 0)
      result = 31 * result + totalOdds.hashCode()
      return result
    }

    override fun toString(): String {
      return "CouponFooter(earnings=$earnings, expectedWinAmount=$expectedWinAmount, price=$price, multiplier=$multiplier, childCouponsSize=$childCouponsSize, systems=$systems, couponStatusType=$couponStatusType, selections=$selections, " +
          "sourceCouponId=$sourceCouponId, phenomenonName=$phenomenonName, totalOdds=$totalOdds)"
    }


  }

  /**
   * Detail row for one selection in a coupon; selected is mutable so the row's checked state can
   * change in place, and it feeds equals and hashCode.
   */
  class CouponDetail(
      val selection: Selection,
      var selected: Boolean,
      val sportTypeIcon: String,
      val couponId: String,
      val childCouponsSize: Int
  ) :
    CouponItem(RowType.ROW_DETAIL) {

    /**
     * Starts as an empty string rather than null although the type is nullable; hashCode maps null
     * to 0 and an empty string to its own hash.
     */
    var marketResult: String? = ""

    /**
     * Constructor for rows with no child coupons: it passes childCouponsSize = 0 to the primary
     * constructor.
     */
    constructor(
        selection: Selection,
        selected: Boolean,
        sportTypeIcon: String,
        couponId: String,

        ) : this(selection, selected, sportTypeIcon, couponId, childCouponsSize = 0)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CouponDetail) return false

      if (selection != other.selection) return false
      if (marketResult != other.marketResult) return false
      if (selected != other.selected) return false
      if (sportTypeIcon != other.sportTypeIcon) return false
      if (couponId != other.couponId) return false
      if (childCouponsSize != other.childCouponsSize) return false

      return true
    }

    override fun hashCode(): Int {
      var result = selection.hashCode()
      result = 31 * result + (marketResult?.hashCode() ?: 0)
      result = 31 * result + (if (selected) 1 else 0)
      result = 31 * result + sportTypeIcon.hashCode()
      result = 31 * result + couponId.hashCode()
      result = 31 * result + childCouponsSize
      return result
    }

    override fun toString(): String {
      return "CouponDetail(selection=$selection, marketResult=$marketResult, selected=$selected, sportTypeIcon=$sportTypeIcon, couponId=$couponId, childCouponsSize=$childCouponsSize)"
    }
  }

  /**
   * Tribune header row with no data of its own; its only state is the expanded flag, which starts
   * false.
   */
  class CouponTribuneSummary private constructor(
  ) :
    CouponItem(RowType.ROW_TRIBUNE),
    ParentItem {

    @JvmField var expanded: Boolean = false
    /**
     * Computed property that always returns false.
     */
    val collapseable: Boolean
      get() = false

    override fun isExpanded() = expanded

    override fun setExpanded(expanded: Boolean) {
      this.expanded = expanded
    }

    override fun isHidden() = false

    /**
     * Compares only expanded, so any two tribune rows with the same flag are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CouponTribuneSummary) return false

      if (expanded != other.expanded) return false

      return true
    }

    /**
     * coupon and couponStatusType are printed as the literal text null because this row holds
     * neither.
     */
    override fun toString(): String {
      return "CouponTribuneSummary(coupon=null, isExpanded=$expanded, isHidden=${isHidden()}, couponStatusType=null, collapseable=$collapseable)"
    }
  }

  /**
   * Parent row for one coupon; expanded is set by the caller, can change through setExpanded and
   * takes part in equals and hashCode.
   */
  class CouponSummary(
      val coupon: Coupon,
      @JvmField var expanded: Boolean,
      val couponStatusType: CouponStatusType,
      val sharedTribuneMessage: String,
      val isTribuneEnabled: Boolean
  ) : CouponItem(RowType.ROW_PARENT), ParentItem {

    /**
     * Always true here, while the tribune and info rows report false.
     */
    val collapseable: Boolean = true

    override fun isExpanded() = expanded

    override fun setExpanded(expanded: Boolean) {
      this.expanded = expanded
    }

    override fun isHidden() = false

    /**
     * isHidden and collapseable are constants in this class, so those two checks never differ
     * between two summaries; equality really turns on coupon, expanded, status, message and the
     * tribune flag.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CouponSummary) return false

      if (coupon != other.coupon) return false
      if (expanded != other.expanded) return false
      if (isHidden() != other.isHidden()) return false
      if (couponStatusType != other.couponStatusType) return false
      if (sharedTribuneMessage != other.sharedTribuneMessage) return false
      if (isTribuneEnabled != other.isTribuneEnabled) return false
      if (collapseable != other.collapseable) return false

      return true
    }

    /**
     * Toggling expanded shifts the term added at that step by 1, which is then multiplied by 31
     * five more times, so the final hash changes by 31^5 = 28629151.
     */
    override fun hashCode(): Int {
      var result = coupon.hashCode()
      result = 31 * result + (if (expanded) 1 else 0)
      result = 31 * result + (if (isHidden()) 1 else 0)
      result = 31 * result + couponStatusType.hashCode()
      result = 31 * result + sharedTribuneMessage.hashCode()
      result = 31 * result + (if (isTribuneEnabled) 1 else 0)
      result = 31 * result + (if (collapseable) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "CouponSummary(" + "coupon=" + coupon + ", isExpanded=" + expanded + ", isHidden=" + isHidden() + ", couponStatusType=" + couponStatusType + ", sharedTribuneMessage=" + sharedTribuneMessage + ", isTribuneEnabled=" + isTribuneEnabled + ", collapseable=" + collapseable + ")"
    }
  }

  /**
   * Row holding only the systems list; it uses ROW_PARENT like CouponSummary but does not
   * implement ParentItem.
   */
  class CouponDetailTop(
      val systems: List<Int>
  ) : CouponItem(RowType.ROW_PARENT) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CouponDetailTop) return false

      if (systems != other.systems) return false

      return true
    }

    /**
     * Delegates to List.hashCode, so an empty list hashes to 1 and [2, 3] to 31 * (31 * 1 + 2) + 3
     * = 1026, consistent with equals comparing the lists element by element.
     */
    override fun hashCode(): Int {
      return systems.hashCode()
    }

    override fun toString(): String {
      return "CouponDetailTop(systems=$systems)"
    }
  }

  /**
   * Footer for the detail view of a coupon; totalRate, couponStatus and playButtonStatus may be
   * null, and events is a mutable ArrayList whose contents feed equals and hashCode.
   */
  class CouponDetailFooter(
      val couponId: String,
      val earnings: Double,
      val expectedWinAmount: Double,
      val price: Double,
      val multiplier: Int,
      val childCouponsSize: Int,
      val systems: List<Int>,
      val totalRate: Double?,
      val couponStatus: CouponStatus?,
      val playButtonStatus: PlayButtonStatus?,
      val events: ArrayList<Selection>
  ) :
    CouponItem(RowType.ROW_COUPON_FOOTER) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CouponDetailFooter) return false

      if (couponId != other.couponId) return false
      if (earnings != other.earnings) return false
      if (expectedWinAmount != other.expectedWinAmount) return false
      if (price != other.price) return false
      if (multiplier != other.multiplier) return false
      if (childCouponsSize != other.childCouponsSize) return false
      if (systems != other.systems) return false
      if (totalRate != other.totalRate) return false
      if (couponStatus != other.couponStatus) return false
      if (playButtonStatus != other.playButtonStatus) return false
      if (events != other.events) return false

      return true
    }

    /**
     * A null totalRate, couponStatus or playButtonStatus each contributes 0 at its step.
     */
    override fun hashCode(): Int {
      var result = couponId.hashCode()
      result = 31 * result + earnings.hashCode()
      result = 31 * result + expectedWinAmount.hashCode()
      result = 31 * result + price.hashCode()
      result = 31 * result + multiplier
      result = 31 * result + childCouponsSize
      result = 31 * result + systems.hashCode()
      result = 31 * result + (totalRate?.hashCode() ?: 0)
      result = 31 * result + (couponStatus?.hashCode() ?: 0)
      result = 31 * result + (playButtonStatus?.hashCode() ?: 0)
      result = 31 * result + events.hashCode()
      return result
    }

    override fun toString(): String {
      return "CouponDetailFooter(couponId=$couponId, earnings=$earnings, expectedWinAmount=$expectedWinAmount, price=$price, multiplier=$multiplier, childCouponsSize=$childCouponsSize, systems=$systems, totalRate=$totalRate, couponStatus=$couponStatus, playButtonStatus=$playButtonStatus, events=$events)"
    }
  }

  /**
   * Information row showing infoText; unlike the tribune row it starts expanded, and collapseable
   * always returns false.
   */
  class CouponInfo(val infoText: String) : CouponItem(RowType.ROW_INFO),
    ParentItem {
    @JvmField var expanded: Boolean = true
    val collapseable: Boolean
      get() = false

    override fun isExpanded() = expanded

    override fun setExpanded(expanded: Boolean) {
      this.expanded = expanded
    }

    override fun isHidden() = false


    /**
     * isHidden and collapseable are constant here, so equality depends only on expanded and
     * infoText.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CouponInfo) return false

      if (expanded != other.expanded) return false
      if (isHidden() != other.isHidden()) return false
      if (collapseable != other.collapseable) return false
      if (infoText != other.infoText) return false

      return true
    }

    /**
     * Example: an expanded row starts at 1, becomes 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, and
     * ends as 29791 plus the hash of infoText.
     */
    override fun hashCode(): Int {
      var result = if (expanded) 1 else 0
      result = 31 * result + (if (isHidden()) 1 else 0)
      result = 31 * result + (if (collapseable) 1 else 0)
      result = 31 * result + infoText.hashCode()
      return result
    }

    override fun toString(): String {
      return "CouponInfo(isExpanded=$expanded, isHidden=${isHidden()}, collapseable=$collapseable, infoText=$infoText)"
    }

  }


}
