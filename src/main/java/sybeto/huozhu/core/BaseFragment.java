package sybeto.huozhu.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the plug-in's fragments: inflates getResId(), binds it and runs initView(), then calls
 * loadData() each time the fragment is shown.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The root of getResId(), once created.
     */
    protected View view;

    public abstract int getResId();

    public abstract void initView();

    protected abstract void loadData();

    protected abstract BasePresenter initPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getResId(), container, false);
        initPresenter();
        ButterKnife.bind(this, view);
        initView();
        if (getUserVisibleHint()) {
            loadData();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    /**
     * A pager shows a page by making it visible to the user; a page whose view is not made yet
     * loads in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && view != null) {
            loadData();
        }
    }

    public void onProgressStart() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onProgressStart();
        }
    }

    public void onProgressEnd() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onProgressEnd();
        }
    }
}
