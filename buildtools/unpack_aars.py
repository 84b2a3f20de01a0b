#!/usr/bin/env python3
"""Unpacks Android libraries (AARs) for a plain JVM build.

usage: unpack_aars.py AAR_DIR OUT_DIR CLASSES_DIR
Each AAR_DIR/<name>.aar goes to OUT_DIR/<name>/ (its res/, AndroidManifest.xml and R.txt, for resource
linking); the classes of its classes.jar and libs/*.jar go to CLASSES_DIR, which the build packs into a jar.
"""
import io, os, sys, zipfile

aar_dir, out_dir, classes_dir = sys.argv[1:4]
written = set()  # the first AAR to hold a class wins within a run; files left by an earlier run are replaced
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(out_dir, name[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        for entry in aar.namelist():
            if entry.startswith('jni/') or entry.endswith('/'):
                continue
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for cls in jar.namelist():
                        if cls.endswith('/') or cls.startswith('META-INF/') and cls.endswith(('.SF', '.RSA', '.DSA')):
                            continue
                        target = os.path.join(classes_dir, cls)
                        if target not in written:
                            written.add(target)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(jar.read(cls))
            elif entry.startswith('res/') or entry in ('AndroidManifest.xml', 'R.txt'):
                target = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, 'wb') as f:
                    f.write(aar.read(entry))
