#!/usr/bin/env python3
"""Links the app's manifest and resources with aapt (aapt1) against the API-29 framework-res.

Usage: link_resources.py <module dir> <unpacked AARs dir> <copied sources dir> <target dir>

- Each AAR's res/ is copied to <target>/aar-res/<aar>/ with what aapt1 and this framework refuse
  taken out or rewritten: aapt2-only <id>/<macro> tags, <dimen> fractions and forward @id references;
  android: attributes the framework lacks; resource folders for API levels above the framework's.
- aapt writes the R classes of the app packages the sources use into <target>/generated-sources/r,
  the resource APK <target>/resources.ap_ and the symbol table <target>/R.txt; each AAR with
  symbols gets an R class holding its R.txt names with the app's ids.
- The assets go into the resource APK: aapt packages those whose names it takes, and the ones it refuses
  (a name that is not ASCII: "Invalid filename") are added to the APK under their own names after it.
- <target>/test-classes/com/android/tools/test_config.properties tells Robolectric where they are.
Runs again only when an input changed.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

AAPT = 'aapt'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_API = 29
APP_PACKAGE = 'com.alveren.coco'
# R classes committed with fixed ids (their names get those ids through res/values/public.xml)
PINNED = {'com.cm.android.infors', 'com.alveren.module_login_compose', 'com.alveren.net', 'com.alveren.appst',
          'com.alveren.sailor_contact', 'com.alveren.service_login', 'com.alveren.authcenter',
          'com.alveren.service_tbs', 'com.torbedor.we.x2c'}
SOURCE_ROOTS = ('app/src/main/java', 'stubs/src/main/java')

R_TYPES = ('anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu'
           '|mipmap|plurals|raw|string|style|styleable|transition|xml')
IMPORT_R = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)\.R\b', re.M)
QUALIFIED_R = re.compile(r'\b([a-z]\w*(?:\.\w+)+)\.R\.(?:%s)\.' % R_TYPES)
BARE_R = re.compile(r'(?<![\w.])R\.(?:%s)\.' % R_TYPES)
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
MACRO_REF = re.compile(r'@macro/([\w.]+)')
ANDROID_ATTR_DECL = re.compile(r'<attr\b([^>]*?)\bname="android:(\w+)"([^>]*?)(/>|>.*?</attr>)', re.S)
ANDROID_STYLE_ITEM = re.compile(r'\s*<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', re.S)
ANDROID_XML_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')
ID_REF = re.compile(r'"@id/')
FORMAT = re.compile(r'\s+format="[^"]*"')
API_QUALIFIER = re.compile(r'-v(\d+)$')
PUBLIC = re.compile(r'<public\s[^>]*?type="(\w+)"[^>]*?id="0x7f([0-9a-fA-F]{2})')
VALUE_TAG = re.compile(r'<([\w-]+)\s([^>]*?\bname="[^":]+"[^>]*)>')
TAG_ATTR = re.compile(r'(\w+)="([^"]*)"')
VALUE_TYPES = {'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'fraction', 'id', 'integer', 'plurals',
               'string', 'style'}


def run(cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, universal_newlines=True)
    if p.returncode != 0:
        sys.exit('link_resources: %s failed:\n%s' % (cmd[0] + ' ' + cmd[1], p.stdout))
    return p.stdout


def files_under(top):
    for dirpath, dirnames, filenames in os.walk(top):
        dirnames.sort()
        for name in sorted(filenames):
            yield os.path.join(dirpath, name)


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def aar_package(aar):
    manifest = os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.isfile(manifest):
        return None
    m = re.search(r'<manifest\b[^>]*\bpackage="([^"]+)"', read(manifest), re.S)
    return m.group(1) if m else None


def scan_sources(src_dir):
    """Packages whose R the sources use, and packages that have an R.java of their own."""
    used, own = set(), set()
    for root in SOURCE_ROOTS:
        for path in files_under(os.path.join(src_dir, root)):
            if not path.endswith(('.java', '.kt')):
                continue
            with open(path, encoding='utf-8', errors='replace') as f:
                text = f.read()
            package = PACKAGE.search(text)
            package = package.group(1) if package else ''
            if os.path.basename(path) in ('R.java', 'R.kt'):
                own.add(package)
            imports = IMPORT_R.findall(text)
            used.update(imports)
            used.update(QUALIFIED_R.findall(text))
            if not imports and BARE_R.search(text):
                used.add(package)
    used.discard('android')
    return used, own


def framework_attrs(target):
    """Names of the framework's attrs, cached in <target>."""
    cache = os.path.join(target, 'framework-attrs.txt')
    if os.path.isfile(cache) and os.path.getmtime(cache) >= os.path.getmtime(FRAMEWORK):
        return set(read(cache).split())
    dump = run([AAPT, 'dump', 'resources', FRAMEWORK])
    names = sorted(set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', dump)))
    write(cache, '\n'.join(names) + '\n')
    return set(names)


def copy_aar_res(aars, out, fw_attrs):
    """Copies every AAR's res/ to out/<aar>/, patched for aapt1 and the API-29 framework."""
    if os.path.isdir(out):
        shutil.rmtree(out)
    macros = {}
    for aar in aars:
        for path in files_under(os.path.join(aar, 'res')):
            if path.endswith('.xml') and os.path.basename(os.path.dirname(path)).startswith('values'):
                macros.update(MACRO.findall(read(path)))

    def expand(text):
        while True:
            new = MACRO_REF.sub(lambda m: macros[m.group(1)], text)
            if new == text:
                return text
            text = new

    def android_attr_decl(m):
        if m.group(2) not in fw_attrs:
            return ''
        # a format on an android: attr would define it again
        return ('<attr' + FORMAT.sub('', m.group(1)) + 'name="android:' + m.group(2) + '"'
                + FORMAT.sub('', m.group(3)) + m.group(4))

    dirs = []
    for aar in aars:
        res = os.path.join(aar, 'res')
        dest = os.path.join(out, os.path.basename(aar))
        for path in files_under(res):
            folder = os.path.basename(os.path.dirname(path))
            api = API_QUALIFIER.search(folder)
            if api and int(api.group(1)) > FRAMEWORK_API:
                continue  # never picked on this framework, and names its newer resources
            copy = os.path.join(dest, os.path.relpath(path, res))
            os.makedirs(os.path.dirname(copy), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copyfile(path, copy)
                continue
            text = read(path)
            if folder.startswith('values'):
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = MACRO.sub('', text)
                text = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen">\2</item>', text)
                text = ANDROID_ATTR_DECL.sub(android_attr_decl, text)
                text = ANDROID_STYLE_ITEM.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
            else:
                text = ANDROID_XML_ATTR.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
                text = ID_REF.sub('"@+id/', text)  # aapt1 refuses an id that the file declares further down
            write(copy, expand(text))
        dirs.append(dest)
    return dirs


def split_assets(assets, out):
    """Copies the assets whose names aapt takes (ASCII) to out; returns (path, APK entry) of the others."""
    if os.path.isdir(out):
        shutil.rmtree(out)
    os.makedirs(out)
    others = []
    for path in files_under(assets):
        rel = os.path.relpath(path, assets)
        if rel.isascii():
            os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
            shutil.copyfile(path, os.path.join(out, rel))
        else:
            others.append((path, 'assets/' + rel.replace(os.sep, '/')))
    return others


def declared(res_dir):
    """(type, name) of the resources a res/ folder declares."""
    for path in files_under(res_dir):
        folder = os.path.basename(os.path.dirname(path))
        rtype = folder.split('-')[0]
        if rtype != 'values':
            yield rtype, os.path.basename(path).split('.')[0]
        elif path.endswith('.xml'):
            for tag, attrs in VALUE_TAG.findall(read(path)):
                attrs = dict(TAG_ATTR.findall(attrs))
                rtype = attrs.get('type') if tag == 'item' else 'array' if tag.endswith('array') else tag
                if rtype in VALUE_TYPES or tag == 'item' and rtype:
                    yield rtype, attrs['name']


def pin_types(res, res_dirs, out):
    """aapt1 wants attr as the first type, or the first type id left empty: when res/values pins attr
    elsewhere, give every other type a fixed type id too (by one public entry), leaving 0x01 empty.
    Returns the folder holding those public entries, or None."""
    pinned = {}
    for path in files_under(res):
        if os.path.basename(os.path.dirname(path)).startswith('values') and path.endswith('.xml'):
            pinned.update((t, int(i, 16)) for t, i in PUBLIC.findall(read(path)))
    if pinned.get('attr', 1) == 1:
        return None
    first = {}
    for d in [res] + res_dirs:
        for rtype, name in declared(d):
            if rtype not in pinned and (rtype not in first or name < first[rtype]):
                first[rtype] = name
    free = (i for i in range(2, 256) if i not in pinned.values())
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for rtype in sorted(first):
        lines.append('    <public type="%s" name="%s" id="0x7f%02x0000" />' % (rtype, first[rtype], next(free)))
    lines.append('</resources>')
    write(os.path.join(out, 'values', 'public.xml'), '\n'.join(lines) + '\n')
    return out


def read_symbols(path):
    """R.txt lines as {(type, name): (java type, value)}."""
    symbols = {}
    for line in read(path).splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


# Framework attributes newer than the framework-res.apk that aapt links against, which library styleables
# name (android:lStar, API 31); the runtime (android-all 35) has them under these ids.
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x0101064a}


def add_newer_framework_attrs(table, names):
    """Puts the newer framework attributes that library styleables name into the app's styleable arrays."""
    for rtype, name in names:
        if rtype != 'styleable' or (rtype, name) in table or '_android_' not in name:
            continue
        styleable, attr = name.rsplit('_android_', 1)
        if attr not in NEWER_FRAMEWORK_ATTRS or ('styleable', styleable) not in table:
            continue
        ids = [int(v, 16) for v in table[('styleable', styleable)][1].strip('{} ').split(',') if v.strip()]
        entries = {n: ids[int(v)] for (t, n), (j, v) in table.items()
                   if t == 'styleable' and j == 'int' and n.startswith(styleable + '_')
                   and int(v) < len(ids)}
        entries[name] = NEWER_FRAMEWORK_ATTRS[attr]
        ids = sorted(set(ids) | {NEWER_FRAMEWORK_ATTRS[attr]})
        table[('styleable', styleable)] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i in ids) + ' }')
        for n, attr_id in entries.items():
            table[('styleable', n)] = ('int', str(ids.index(attr_id)))


def write_library_r(gen, package, names, table):
    """R class of a library package: the names of its R.txt with the app's values."""
    by_type = {}
    for rtype, name in names:
        if (rtype, name) in table:
            by_type.setdefault(rtype, []).append((name,) + table[(rtype, name)])
    lines = ['/* Generated by buildtools/link_resources.py from R.txt: the app\'s resource ids. */',
             'package %s;' % package, '', 'public final class R {', '    private R() {}']
    for rtype in sorted(by_type):
        lines.append('')
        lines.append('    public static final class %s {' % rtype)
        lines.append('        private %s() {}' % rtype)
        for name, jtype, value in by_type[rtype]:
            if jtype == 'int[]':
                value = '{ ' + value.strip('{} ').replace(' ', '').replace(',', ', ') + ' }'
            lines.append('        public static final %s %s = %s;' % (jtype, name, value))
        lines.append('    }')
    lines.append('}')
    write(os.path.join(gen, package.replace('.', os.sep), 'R.java'), '\n'.join(lines) + '\n')


def fingerprint(paths, extra):
    h = hashlib.sha256(repr(extra).encode())
    for top in paths:
        if os.path.isfile(top):
            items = [top]
        elif os.path.isdir(top):
            items = files_under(top)
        else:
            items = []
        for path in items:
            st = os.stat(path)
            h.update(('%s %d %d\n' % (path, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def main():
    module, aars_dir, src_dir, target = (os.path.abspath(a) for a in sys.argv[1:5])
    res = os.path.join(module, 'src', 'main', 'res')
    manifest = os.path.join(module, 'src', 'main', 'AndroidManifest.xml')
    assets = os.path.join(module, 'src', 'main', 'assets')
    gen = os.path.join(target, 'generated-sources', 'r')
    apk = os.path.join(target, 'resources.ap_')
    symbols = os.path.join(target, 'R.txt')
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    stamp = os.path.join(target, 'link-resources.stamp')

    aars = sorted(os.path.join(aars_dir, d) for d in os.listdir(aars_dir)
                  if os.path.isdir(os.path.join(aars_dir, d, 'res'))
                  or os.path.isfile(os.path.join(aars_dir, d, 'R.txt')))
    used, own = scan_sources(src_dir)
    # R also for packages that only files still out of the build use, so a file leaving the build takes no R with it
    used |= scan_sources(os.path.dirname(module))[0]
    extra = sorted(used - own - PINNED - {APP_PACKAGE})
    inputs = [os.path.abspath(__file__), FRAMEWORK, res, manifest, assets] + \
             [os.path.join(a, n) for a in aars for n in ('res', 'R.txt', 'AndroidManifest.xml')]
    key = fingerprint(inputs, (extra, sorted(own), target))
    outputs = (apk, symbols, config, gen)
    if all(os.path.exists(p) for p in outputs) and os.path.isfile(stamp) and read(stamp) == key:
        print('link_resources: up to date')
        return
    if os.path.exists(stamp):
        os.remove(stamp)

    fw_attrs = framework_attrs(target)
    res_dirs = copy_aar_res([a for a in aars if os.path.isdir(os.path.join(a, 'res'))],
                            os.path.join(target, 'aar-res'), fw_attrs)
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = [AAPT, 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-m', '-J', gen, '--output-text-symbols', target, '-F', apk]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    type_pins = pin_types(res, res_dirs, os.path.join(target, 'public-types'))
    for d in [res] + ([type_pins] if type_pins else []) + res_dirs:
        cmd += ['-S', d]
    has_assets = os.path.isdir(assets)
    if has_assets:
        refused = split_assets(assets, os.path.join(target, 'aapt-assets'))
        cmd += ['-A', os.path.join(target, 'aapt-assets')]
    run(cmd)
    if has_assets and refused:
        with zipfile.ZipFile(apk, 'a') as ap:
            for path, entry in refused:
                ap.write(path, entry)

    # R classes of the libraries, from their R.txt, with the app's ids
    table = read_symbols(symbols)
    for aar in aars:
        rtxt = os.path.join(aar, 'R.txt')
        if os.path.isfile(rtxt):
            add_newer_framework_attrs(table, list(read_symbols(rtxt)))
    done = own | PINNED | {APP_PACKAGE} | set(extra)
    for aar in aars:
        rtxt = os.path.join(aar, 'R.txt')
        package = aar_package(aar)
        if not package or package in done or not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        write_library_r(gen, package, list(read_symbols(rtxt)), table)
        done.add(package)

    props = ['android_resource_apk=' + apk, 'android_merged_manifest=' + manifest,
             'android_custom_package=' + APP_PACKAGE]
    if has_assets:
        props.insert(2, 'android_merged_assets=' + assets)
    write(config, '\n'.join(props) + '\n')
    write(stamp, key)


if __name__ == '__main__':
    main()
