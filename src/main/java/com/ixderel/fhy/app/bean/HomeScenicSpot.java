package com.ixderel.fhy.app.bean;

//热门景点
public class HomeScenicSpot {
}
