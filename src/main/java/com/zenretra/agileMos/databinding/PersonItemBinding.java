/*
 * Holds the views of an inflated person_item row: its root LinearLayout, a CheckBox and two
 * TextViews. bind finds the three children once by ID and returns them as final, non-null fields.
 * The two inflate overloads only build the tree and, if asked, add it to a parent before calling
 * bind.
 */
package com.zenretra.agileMos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretra.agileMos.R;

public final class PersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox personCheckBox;

  @NonNull
  public final TextView personCode;

  @NonNull
  public final TextView personName;

  /**
   * Stores the views as given. It is reached only from bind, so no argument is null at this point.
   */
  private PersonItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox personCheckBox,
      @NonNull TextView personCode, @NonNull TextView personName) {
    this.rootView = rootView;
    this.personCheckBox = personCheckBox;
    this.personCode = personCode;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_item, parent, false);
    // The inflater was told not to attach, so this addView is the only attach step; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.personCheckBox;
      CheckBox personCheckBox = ViewBindings.findChildViewById(rootView, id);
      // A null here ends the block with id still R.id.personCheckBox, so neither personCode nor
      // personName is looked up and the exception names the checkbox.
      if (personCheckBox == null) {
        break missingId;
      }

      id = R.id.personCode;
      TextView personCode = ViewBindings.findChildViewById(rootView, id);
      if (personCode == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      return new PersonItemBinding((LinearLayout) rootView, personCheckBox, personCode, personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
