package com.rennorel.rennorel.bean;

/**
 * A picked goods item of a store's goods list (the list of picks is kept but not filled yet).
 */
public class GoodsItem {
}
