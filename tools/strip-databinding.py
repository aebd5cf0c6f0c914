#!/usr/bin/env python3
"""What the data-binding compiler does to layouts before aapt: a layout whose root is <layout> loses that
wrapper and its <data> block, leaving its one view as the root (the binding classes find views by id and
by their android:tag).   usage: strip-databinding.py <res-dir>"""
import os
import sys
import xml.etree.ElementTree as ET

NS = {'android': 'http://schemas.android.com/apk/res/android', 'app': 'http://schemas.android.com/apk/res-auto',
      'tools': 'http://schemas.android.com/tools'}
for p, u in NS.items():
    ET.register_namespace(p, u)

res = sys.argv[1]
for d in os.listdir(res):
    if not d.startswith('layout'):
        continue
    for f in os.listdir(os.path.join(res, d)):
        path = os.path.join(res, d, f)
        root = ET.parse(path).getroot()
        if root.tag != 'layout':
            continue
        views = [c for c in root if c.tag != 'data']
        ET.ElementTree(views[0]).write(path, encoding='utf-8', xml_declaration=True)
