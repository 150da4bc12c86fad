/*
 * Adapter that lists question-and-answer pairs from QuestionsModel items. Each created row's
 * holder finds the two text views once, and onBindViewHolder copies the question and answer at the
 * position into them, replacing whatever a recycled row showed. The list passed in is used
 * directly, so changes to it need an adapter notify call to appear.
 */
package com.cyneno.awalsat7aclient.Control;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyneno.awalsat7aclient.Model.QuestionsModel;
import com.cyneno.awalsat7aclient.R;

import java.util.ArrayList;

/**
 * One row per question, with its answer below it.
 */
public class QuestionsRecycleAdapter extends RecyclerView.Adapter<QuestionsRecycleAdapter.QuestionViewHolder> {
    Context context;
    ArrayList<QuestionsModel> data;

    public QuestionsRecycleAdapter(Context context, ArrayList<QuestionsModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Not attached here; RecyclerView adds the row to the parent when it lays it out.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_row_question_item, viewGroup, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        holder.tv_question.setText(data.get(position).getQuestion());
        holder.tv_answer.setText(data.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView tv_question, tv_answer;

        public QuestionViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tv_question = itemLayoutView.findViewById(R.id.tv_question);
            tv_answer = itemLayoutView.findViewById(R.id.tv_answer);
        }
    }
}
