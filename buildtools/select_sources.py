#!/usr/bin/env python3
"""Copies the sources that are in the build into one tree that both compilers read.

usage: select_sources.py ROOT OUT_DIR
Takes ROOT/app/src/main/java and ROOT/stubs/src/main/java, less every file
named in ROOT/out-of-build.txt (one repository-relative path a line; a path ending in / leaves out a whole
folder; # starts a comment), and mirrors them into OUT_DIR (copying changed files, removing the rest).
"""
import os, shutil, sys

root, out_dir = sys.argv[1:3]
roots = ['app/src/main/java', 'stubs/src/main/java']
files, folders = set(), []
for line in open(os.path.join(root, 'out-of-build.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line.endswith('/'):
        folders.append(line)
    elif line:
        files.add(line)

wanted = set()
for r in roots:
    for dirpath, _, names in os.walk(os.path.join(root, r)):
        for name in names:
            rel = os.path.relpath(os.path.join(dirpath, name), root).replace(os.sep, '/')
            if rel in files or any(rel.startswith(f) for f in folders):
                continue
            wanted.add(rel)
            src, dst = os.path.join(root, rel), os.path.join(out_dir, rel)
            st = os.stat(src)
            if not os.path.exists(dst) or os.stat(dst).st_mtime != st.st_mtime or os.stat(dst).st_size != st.st_size:
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
for dirpath, _, names in os.walk(out_dir):
    for name in names:
        rel = os.path.relpath(os.path.join(dirpath, name), out_dir).replace(os.sep, '/')
        if rel not in wanted:
            os.remove(os.path.join(dirpath, name))
