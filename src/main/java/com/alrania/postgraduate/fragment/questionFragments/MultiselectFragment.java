/*
 * Answers a multiple-choice question with the base class's toggle. Unlike IndefiniteFragment, it
 * keeps the result even when empty, so every option can be unticked.
 */
package com.alrania.postgraduate.fragment.questionFragments;

import com.alrania.postgraduate.base.BaseQuestionFragmnet;

/** A multiple-choice question: a tap toggles that option. */
public class MultiselectFragment extends BaseQuestionFragmnet {

    public static MultiselectFragment newInstance() {
        return new MultiselectFragment();
    }

    @Override
    protected String choose(String answer, String letter) {
        return toggle(answer, letter);
    }
}
