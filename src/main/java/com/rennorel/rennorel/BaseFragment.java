package com.rennorel.rennorel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rennorel.rennorel.weight.LoadingFrame;

/**
 * Fragment base: the subclass view ({@link #setView()}) sits under a LoadingFrame that shows the
 * loading, empty and error states.
 */
public abstract class BaseFragment extends Fragment {

    private LoadingFrame loadingframe;

    /** The fragment's own view. */
    protected abstract View setView();

    /** Called with the view from setView once it is in place. */
    protected abstract void init(View view);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base, container, false);
        View view = setView();
        ((FrameLayout) root.findViewById(R.id.base_fragment_content)).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingframe = (LoadingFrame) root.findViewById(R.id.loadingframe);
        init(view);
        initData(savedInstanceState);
        return root;
    }

    public void setLoad() {
        loadingframe.load();
        loadingframe.setVisibility(View.VISIBLE);
    }

    public void setLoadEmpty(String content) {
        loadingframe.loadEmpty(content);
        loadingframe.setVisibility(View.VISIBLE);
    }

    public void setLoadSuccess() {
        loadingframe.setVisibility(View.GONE);
    }

    /** Shows the error state; its retry calls loadingHandler.doRequestData. */
    public void setLoadError(LoadingFrame.LoadingHandler loadingHandler) {
        loadingframe.setVisibility(View.VISIBLE);
        loadingframe.loadError();
        loadingframe.setLoadingHandler(loadingHandler);
    }
}
