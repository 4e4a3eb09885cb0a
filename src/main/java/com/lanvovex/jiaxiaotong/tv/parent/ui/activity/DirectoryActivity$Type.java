package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

enum DirectoryActivity$Type {
  FOLDER,
  RESOURCE
}
