/*
 * Declares the abstract binding for a category list item. Three views are fixed at construction.
 * Two nullable variables, a Category and an ItemCallback, are exposed as public fields, and their
 * setters are left abstract for the concrete binding to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemCallback;
import app.model.Category;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @Nullable
  public Category viewModel;

  @Nullable
  public ItemCallback itemModel;

  /**
   * Parameter order is text, layout, image. The two variable fields start as null, and either
   * setter may receive null.
   */
  public ItemBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AppCompatTextView txtDesc,
      @NonNull final ConstraintLayout layout, @NonNull final AppCompatImageView imgCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = txtDesc;
    this.contentLayout = layout;
    this.iconImage = imgCategory;
  }

  public abstract void setViewModel(@Nullable final Category viewModel);

  public abstract void setItemModel(@Nullable final ItemCallback itemModel);
}
