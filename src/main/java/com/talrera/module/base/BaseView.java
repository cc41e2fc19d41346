package com.talrera.module.base;

/**
 * Marks an MVP view. BaseActivity and BaseFragment give an implementing screen its model and
 * presenter.
 */
public interface BaseView {
}
