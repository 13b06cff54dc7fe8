/*
 * Exposes the activity_pdf layout's views (a PDFView, a percent TextView and the included title's
 * binding) as final fields set once by the constructor. Each static inflate or bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_pdf. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import shawn.cxwl.com.hlj.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvPercent;

  /**
   * _localFieldCount is the number of observed child fields; the subclass passes 1, for reTitle.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, LayoutTitleBinding reTitle, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.reTitle = reTitle;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against the activity_pdf layout and casts it to
    // this type.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
