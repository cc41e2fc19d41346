/*
 * Shows a dialog fragment with no title that the user can close only through its own button.
 * newInstance creates it with an empty argument bundle. onCreateView inflates the layout and binds
 * the button to onClick. onViewCreated then sets a key listener that consumes the back key and
 * writes a log entry instead of closing.
 */
package com.talrera.module.wawajiLive;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.service.LogService;

public class GameReadyDialog extends ExposedDialogFragment {

  public static GameReadyDialog newInstance() {
    Bundle args = new Bundle();
    GameReadyDialog fragment = new GameReadyDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle has to run here, before the dialog is created, for the no-title style and theme to
    // apply.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ge);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fo, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @OnClick(R.id.a2n)
  public void onClick() {
    // dismissAllowingStateLoss still closes the dialog after the host's state has been saved, a
    // case where dismiss would throw.
    this.dismissAllowingStateLoss();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Returning true consumes the back key, so the dialog stays open. Any other key returns false
    // and keeps its default handling. The key action is not checked, so both the key-down and
    // key-up events of one press write a log entry.
    getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
          LogService.writeLog(getContext(), "不要走开：按下返回键");
          return true;
        }
        return false;
      }
    });
  }
}
