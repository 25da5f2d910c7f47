package com.rennorel.rennorel.bean;

/**
 * 官方申明
 */
public class DeclareBean {
}
