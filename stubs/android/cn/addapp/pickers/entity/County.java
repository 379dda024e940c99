// Stand-in for cn.addapp pickers' County: a name (JSON key "areaName").
package cn.addapp.pickers.entity;

public class County extends Area {
}
