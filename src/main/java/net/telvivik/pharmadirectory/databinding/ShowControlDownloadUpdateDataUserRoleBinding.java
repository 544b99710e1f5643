/*
 * Wraps one inflated screen layout and gives typed, non-null handles to its views, so callers
 * never look them up by ID. Data flows one way: an inflate method builds the view tree from
 * R.layout.show_control_download_update_data_user_role, then bind walks that tree and resolves
 * each required ID in a fixed order. If every lookup succeeds, the private constructor stores the
 * views in public final fields. If one fails, bind throws instead, so a caller never receives a
 * half-filled binding. Once built, an instance holds no other state and is only read.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Holds one RelativeLayout root plus 44 child references: 20 EditText, 3 LinearLayout and 21
 * TextView. Each field is assigned once by the constructor and never changes afterward. The
 * constructor is private, so an instance can only come from bind, or from inflate, which ends in
 * bind. Any field read on an instance therefore points at a view that bind found under the same
 * root.
 */
public final class ShowControlDownloadUpdateDataUserRoleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract is the one way to
   * reach it. Its static type is RelativeLayout because bind casts the passed root to that class.
   * A layout whose top element is any other view class therefore cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first ten EditText fields use names without TriUrl. Each is assigned from the view bind
   * found for the R.id constant of the same name. Callers read and write the text through these
   * references directly. Renaming a view ID in the layout changes both the R.id constant and this
   * field name, which breaks callers at compile time rather than at run time.
   */
  @NonNull
  public final EditText editRowCompanyControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowDrugControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowPriceControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowProxyControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowScientificClassControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowScientificControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId;

  /**
   * The next ten EditText fields carry TriUrl in their names and follow the same rule as the
   * fields above. Each one was resolved by ID and checked for null in bind before construction.
   */
  @NonNull
  public final EditText editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final EditText editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId;

  /**
   * The three LinearLayout fields come after all twenty EditTexts in bind's lookup order. If a
   * layout edit changes one of these views to another class, the typed assignment in bind fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout linearActionDownloadUpdateDataUserRoleId;

  @NonNull
  public final LinearLayout linearShowControlDownloadUpdateDataUserRoleId;

  @NonNull
  public final LinearLayout linearStartShowControlDownloadUpdateDataUserRoleId;

  /**
   * This is the single TextView without a Row part in its name. bind resolves it right after the
   * three LinearLayouts and before any textRow view.
   */
  @NonNull
  public final TextView textErrorControlDownloadUpdateDataUserRoleId;

  /**
   * Ten textRow TextViews without TriUrl, resolved in the same order in which they are declared
   * here. Their names mirror the ten editRow fields above, apart from Control being dropped, for
   * example textRowScientificAdmin next to editRowScientificControl.
   */
  @NonNull
  public final TextView textRowCompanyAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowDrugAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowPriceAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowProxyAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowScientificAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowScientificClassAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowScientificFamilyAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowScientificInfoAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId;

  /**
   * Ten textRowTriUrl TextViews, the last group that bind resolves. The final one,
   * textRowTriUrlScientificPregnancy, is also the last argument passed to the constructor.
   */
  @NonNull
  public final TextView textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId;

  @NonNull
  public final TextView textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId;

  /**
   * The parameter order must match both the field list and the argument order in bind's single
   * constructor call. Many parameters share the same type, so swapping two EditText or two
   * TextView arguments would still compile but would silently bind a field to the wrong view.
   * Every argument is annotated non-null, and bind guarantees that by breaking out of its lookups
   * before the call whenever a lookup returns null.
   */
  private ShowControlDownloadUpdateDataUserRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editRowCompanyControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowDrugControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowPriceControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowProxyControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowScientificClassControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowScientificControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId,
      @NonNull EditText editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId,
      @NonNull LinearLayout linearActionDownloadUpdateDataUserRoleId,
      @NonNull LinearLayout linearShowControlDownloadUpdateDataUserRoleId,
      @NonNull LinearLayout linearStartShowControlDownloadUpdateDataUserRoleId,
      @NonNull TextView textErrorControlDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowCompanyAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowDrugAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowPriceAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowProxyAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowScientificAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowScientificClassAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowScientificFamilyAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowScientificInfoAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId,
      @NonNull TextView textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId) {
    // The constructor only stores references and performs no checks or lookups of its own. Its
    // correctness rests entirely on bind having validated each argument first.
    this.rootView = rootView;
    this.editRowCompanyControlAdminDownloadUpdateDataUserRoleId = editRowCompanyControlAdminDownloadUpdateDataUserRoleId;
    this.editRowDrugControlAdminDownloadUpdateDataUserRoleId = editRowDrugControlAdminDownloadUpdateDataUserRoleId;
    this.editRowPriceControlAdminDownloadUpdateDataUserRoleId = editRowPriceControlAdminDownloadUpdateDataUserRoleId;
    this.editRowProxyControlAdminDownloadUpdateDataUserRoleId = editRowProxyControlAdminDownloadUpdateDataUserRoleId;
    this.editRowScientificClassControlAdminDownloadUpdateDataUserRoleId = editRowScientificClassControlAdminDownloadUpdateDataUserRoleId;
    this.editRowScientificControlAdminDownloadUpdateDataUserRoleId = editRowScientificControlAdminDownloadUpdateDataUserRoleId;
    this.editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId = editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId;
    this.editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId = editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId;
    this.editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId = editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId;
    this.editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId = editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId;
    this.editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId = editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId;
    // The LinearLayout and TextView assignments follow the same one-to-one pattern as the EditText
    // ones above. Each parameter lands in the field with its identical name.
    this.linearActionDownloadUpdateDataUserRoleId = linearActionDownloadUpdateDataUserRoleId;
    this.linearShowControlDownloadUpdateDataUserRoleId = linearShowControlDownloadUpdateDataUserRoleId;
    this.linearStartShowControlDownloadUpdateDataUserRoleId = linearStartShowControlDownloadUpdateDataUserRoleId;
    this.textErrorControlDownloadUpdateDataUserRoleId = textErrorControlDownloadUpdateDataUserRoleId;
    this.textRowCompanyAdminDownloadUpdateDataUserRoleId = textRowCompanyAdminDownloadUpdateDataUserRoleId;
    this.textRowDrugAdminDownloadUpdateDataUserRoleId = textRowDrugAdminDownloadUpdateDataUserRoleId;
    this.textRowPriceAdminDownloadUpdateDataUserRoleId = textRowPriceAdminDownloadUpdateDataUserRoleId;
    this.textRowProxyAdminDownloadUpdateDataUserRoleId = textRowProxyAdminDownloadUpdateDataUserRoleId;
    this.textRowScientificAdminDownloadUpdateDataUserRoleId = textRowScientificAdminDownloadUpdateDataUserRoleId;
    this.textRowScientificClassAdminDownloadUpdateDataUserRoleId = textRowScientificClassAdminDownloadUpdateDataUserRoleId;
    this.textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId = textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId;
    this.textRowScientificFamilyAdminDownloadUpdateDataUserRoleId = textRowScientificFamilyAdminDownloadUpdateDataUserRoleId;
    this.textRowScientificInfoAdminDownloadUpdateDataUserRoleId = textRowScientificInfoAdminDownloadUpdateDataUserRoleId;
    this.textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId = textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId = textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId = textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId = textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId = textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId = textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId = textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId = textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId = textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId = textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId;
    this.textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId = textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId;
  }

  /**
   * Returns the same RelativeLayout instance that was passed to bind. The covariant return type
   * lets callers use RelativeLayout methods without a cast, while still satisfying
   * ViewBinding.getRoot, which declares View. Callers typically hand this root to a container or
   * to setContentView after inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload that delegates with a null parent and attachToParent false. With no
   * parent, LayoutInflater has no container to build layout parameters from, so any layout_
   * attributes on the root element are not turned into LayoutParams. The returned root is also not
   * attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ShowControlDownloadUpdateDataUserRoleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used in two ways. It supplies layout parameters during inflation,
   * and it is optionally the view the new root is added to. Passing attachToParent true with a
   * null parent leads to a NullPointerException at parent.addView, so a parent is required
   * whenever attaching is requested.
   */
  @NonNull
  public static ShowControlDownloadUpdateDataUserRoleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent instead of the new root, and bind would then
    // search the wrong tree and cast the parent to RelativeLayout. Passing false returns the
    // layout's own root while still letting the parent shape its LayoutParams.
    View root = inflater.inflate(R.layout.show_control_download_update_data_user_role, parent, false);
    // Attaching is done by hand after inflation, so the root value handed to bind is the inflated
    // layout root in both cases. Example: inflate(inflater, container, true) adds root as the last
    // child of container and then returns bind(root).
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate unchanged. If attachToParent was true, the
    // view has already been added to the parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Can be used on its own for a view tree that was inflated elsewhere, as long as its top view is
   * a RelativeLayout and every one of the 44 required IDs exists below it. Lookups run strictly in
   * field declaration order and stop at the first absent view. The result is either a fully
   * populated binding or a NullPointerException that names the missing ID.
   */
  @NonNull
  public static ShowControlDownloadUpdateDataUserRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failure: any break missingId jumps straight past
    // the return to the error-reporting lines after the block. Because the local variable id is
    // updated before each lookup, it still holds the ID that failed when control leaves the block.
    // That is why id is declared outside the block and assigned, not declared, at each step.
    missingId: {
      // Each step first records the ID it is about to resolve. Example: if the company and drug
      // lookups succeed but the view for editRowPriceControlAdminDownloadUpdateDataUserRoleId is
      // absent, id equals that R.id value when the break happens, and the message names that view
      // rather than an earlier one.
      id = R.id.editRowCompanyControlAdminDownloadUpdateDataUserRoleId;
      // ViewBindings.findChildViewById searches the views under rootView for one with this ID and
      // returns it typed as the assignment target. A null result means no view with that ID exists
      // there. A view that has the ID but is of another class would fail the cast implied by the
      // assignment.
      EditText editRowCompanyControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      // The null check is what makes every constructor argument non-null. Removing a single check
      // would let that step pass null into a field that is declared @NonNull.
      if (editRowCompanyControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      // The order of these steps decides which ID is reported when several views are missing. Only
      // the first missing view in this sequence is ever named; later views are not examined.
      id = R.id.editRowDrugControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowDrugControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowDrugControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowPriceControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowPriceControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowPriceControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowProxyControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowProxyControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowProxyControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowScientificClassControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowScientificClassControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowScientificClassControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowScientificControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowScientificControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowScientificControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId;
      EditText editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      // The three LinearLayout lookups sit between the EditText and TextView groups, matching the
      // field order. Reordering the steps would not change the result on success, only which ID
      // gets reported on failure.
      id = R.id.linearActionDownloadUpdateDataUserRoleId;
      LinearLayout linearActionDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.linearShowControlDownloadUpdateDataUserRoleId;
      LinearLayout linearShowControlDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowControlDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.linearStartShowControlDownloadUpdateDataUserRoleId;
      LinearLayout linearStartShowControlDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (linearStartShowControlDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      // The error TextView is resolved before any textRow view, so the error message can only name
      // a textRow ID after this view has been found.
      id = R.id.textErrorControlDownloadUpdateDataUserRoleId;
      TextView textErrorControlDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorControlDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      // The ten textRow lookups repeat the pattern exactly: assign id, look up the view, then
      // break on null.
      id = R.id.textRowCompanyAdminDownloadUpdateDataUserRoleId;
      TextView textRowCompanyAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowCompanyAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowDrugAdminDownloadUpdateDataUserRoleId;
      TextView textRowDrugAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowDrugAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowPriceAdminDownloadUpdateDataUserRoleId;
      TextView textRowPriceAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowPriceAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowProxyAdminDownloadUpdateDataUserRoleId;
      TextView textRowProxyAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowProxyAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowScientificAdminDownloadUpdateDataUserRoleId;
      TextView textRowScientificAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowScientificAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowScientificClassAdminDownloadUpdateDataUserRoleId;
      TextView textRowScientificClassAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowScientificClassAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId;
      TextView textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowScientificFamilyAdminDownloadUpdateDataUserRoleId;
      TextView textRowScientificFamilyAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowScientificFamilyAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowScientificInfoAdminDownloadUpdateDataUserRoleId;
      TextView textRowScientificInfoAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowScientificInfoAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId;
      TextView textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      // The TriUrl text lookups come last. When the layout lacks only one of these views, every
      // earlier lookup still runs before the failure is detected.
      id = R.id.textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      id = R.id.textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      // This is the final required view. If execution passes this check, all 44 lookups have
      // succeeded and construction can proceed.
      id = R.id.textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId;
      TextView textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId = ViewBindings.findChildViewById(rootView, id);
      if (textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded. A root of another
      // class throws ClassCastException here, not the missing-view error below. The argument list
      // must stay in the same order as the constructor's parameters, because same-typed arguments
      // would not be caught by the compiler if they were swapped.
      return new ShowControlDownloadUpdateDataUserRoleBinding((RelativeLayout) rootView,
          editRowCompanyControlAdminDownloadUpdateDataUserRoleId,
          editRowDrugControlAdminDownloadUpdateDataUserRoleId,
          editRowPriceControlAdminDownloadUpdateDataUserRoleId,
          editRowProxyControlAdminDownloadUpdateDataUserRoleId,
          editRowScientificClassControlAdminDownloadUpdateDataUserRoleId,
          editRowScientificControlAdminDownloadUpdateDataUserRoleId,
          editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId,
          editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId,
          editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId,
          editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId,
          editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId,
          linearActionDownloadUpdateDataUserRoleId, linearShowControlDownloadUpdateDataUserRoleId,
          linearStartShowControlDownloadUpdateDataUserRoleId, textErrorControlDownloadUpdateDataUserRoleId,
          textRowCompanyAdminDownloadUpdateDataUserRoleId, textRowDrugAdminDownloadUpdateDataUserRoleId,
          textRowPriceAdminDownloadUpdateDataUserRoleId, textRowProxyAdminDownloadUpdateDataUserRoleId,
          textRowScientificAdminDownloadUpdateDataUserRoleId,
          textRowScientificClassAdminDownloadUpdateDataUserRoleId,
          textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId,
          textRowScientificFamilyAdminDownloadUpdateDataUserRoleId,
          textRowScientificInfoAdminDownloadUpdateDataUserRoleId,
          textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId,
          textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // Resources.getResourceName turns the integer into its full package:type/entry form, so the
    // message names the view as it appears in the resources instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that the failure surfaces at bind time with a readable
    // message. It carries the resource name appended to a fixed prefix. Callers that inflate this
    // layout should treat it as a layout mismatch: the binding object is never created in this
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
