/*
 * Shows the loaded complaint questions as a list in a dialog and sends the one tapped back to
 * ReportActivity. newInstance keeps the caller's list object itself, so the selected flags the
 * activity sets on those objects show here. onCreateView binds the views with ButterKnife.
 * onViewCreated builds a RecyclerAdapter whose rows show whether they are selected. Tapping a row
 * marks it, posts a SelectQueEvent on the default EventBus and closes the dialog.
 */
package com.talrera.module.myinfo.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.ReportQuestionInfo;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.view.ShapeView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ReportQuestionDialog extends ExposedDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.aul)
    ShapeView viewBg;
    @BindView(R.id.ar5)
    TextView tvTitle;
    @BindView(R.id.hx)
    ImageView close;
    @BindView(R.id.a3n)
    RecyclerView recyclerView;

    private RecyclerAdapter<ReportQuestionInfo.QuestionInfo> adapter;
    private List<ReportQuestionInfo.QuestionInfo> questions;


    public static ReportQuestionDialog newInstance(List<ReportQuestionInfo.QuestionInfo> questions) {
        Bundle bundle = new Bundle();
        ReportQuestionDialog fragment = new ReportQuestionDialog();
        // The Bundle is left empty, and the questions live only in this field of this fragment
        // instance.
        fragment.questions = questions;
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hj);
        setCanceledOnTouchOutside(false);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.g3, container, false);
        // The unbinder is kept so the bindings can be cleared later.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new RecyclerAdapter<ReportQuestionInfo.QuestionInfo>(getContext(), R.layout.l9) {

            @Override
            protected void convert(BaseViewHolder helper, ReportQuestionInfo.QuestionInfo item) {
                TextView tv = (TextView) helper.getView(R.id.ant);
                tv.setText(item.getDesc());
                // A selected row gets its own colour, bold text and the extra marker view, while
                // other rows get the normal colour. Rebinding after a change therefore redraws
                // both the old and the new choice.
                if (item.isSelected()) {
                    tv.setTextColor(ReportQuestionDialog.this.getContext().getResources().getColor(R.color.gi));
                    tv.getPaint().setFakeBoldText(true);
                    helper.setVisible(R.id.pq, true);
                } else {
                    tv.setTextColor(ReportQuestionDialog.this.getContext().getResources().getColor(R.color.bc));
                    tv.getPaint().setFakeBoldText(false);
                    helper.setVisible(R.id.pq, false);
                }
                helper.setOnItemClickListener(v -> {
                    onQuestionSelected(item,v);
                });
            }

            private void onQuestionSelected(ReportQuestionInfo.QuestionInfo item, View v) {
                setSelectItem(item);
                // The whole list is refreshed after marking the item, so the previous choice is
                // redrawn as unselected.
                notifyDataSetChanged();
                EventTypes.SelectQueEvent event = new EventTypes.SelectQueEvent();
                event.info = item;
                EventBus.getDefault().post(event);
                // Allowing state loss lets the dismiss go ahead even after the activity's state
                // has been saved.
                ReportQuestionDialog.this.dismissAllowingStateLoss();

            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setNewData(questions);

    }
}
