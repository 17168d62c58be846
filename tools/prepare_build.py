#!/usr/bin/env python3
"""Prepares the build: the sources to compile, the AARs' classes, and the resources for Robolectric.

Copies src/main/java less the files named in leftout.txt, and stubs/libs, into BUILD_DIR/src-main (only
what changed; what is gone is deleted).

Unpacks each AAR that Maven copied to BUILD_DIR/aar-files: its classes (classes.jar and libs/*.jar)
into BUILD_DIR/lib-classes, its res and manifest into BUILD_DIR/aar/NAME. Takes each AAR's res, mends what aapt v1 cannot read, and links them
with src/main/res and src/main/assets against the API 29 framework-res.apk into one resource APK.
From the R.txt aapt writes, R classes are written for the app's packages (every symbol) and for each
library package (the symbols of the library's own R.txt), all in one id space, and compiled into
BUILD_DIR/lib-classes when the symbols change. CLASSES_DIR is then laid anew as links to lib-classes, so
that no class of a file now left out or deleted stays behind. Last it writes com/android/tools/test_config.properties, which tells Robolectric where the APK
and the manifest are.

Usage: prepare_build.py BUILD_DIR CLASSES_DIR
"""
import hashlib
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_PACKAGES = ['com.pribenex.base', 'com.pribenex.splash', 'com.pribenex.home', 'com.pribenex.me',
                'com.pribenex.emba', 'com.pribenex.course', 'com.pribenex.tencent',
                'project.tqyb.com.library_res']

ID_ELEMENT = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_IN_STYLEABLE = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)
LSTAR_ATTRIBUTE = re.compile(r'\s+android:lStar="[^"]*"')
LSTAR_ELEMENT = re.compile(r'\s*<(attr|item)\b[^>]*name="android:lStar"[^>]*?(/>|>.*?</\1>)', re.S)


def mend_styleable(match):
    """aapt v1 takes neither a format on an android: attribute nor an attribute twice."""
    seen = set()

    def one(attr):
        name = attr.group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            return '<attr name="%s"/>' % name
        return attr.group(0)
    return match.group(1) + ATTR_IN_STYLEABLE.sub(one, match.group(2)) + match.group(3)


def mend_library_res(src, dst):
    """Copies one library's res folder to dst with the changes aapt v1 needs."""
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for folder, _, files in os.walk(src):
        kind = os.path.basename(folder)
        out_dir = os.path.join(dst, os.path.relpath(folder, src))
        os.makedirs(out_dir, exist_ok=True)
        for name in files:
            path = os.path.join(folder, name)
            out = os.path.join(out_dir, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if kind.startswith('values'):
                text = ID_ELEMENT.sub(r'<item type="id" name="\1"/>', text)
                text = STYLEABLE.sub(mend_styleable, text)
            if kind.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            text = LSTAR_ELEMENT.sub('', text)
            text = LSTAR_ATTRIBUTE.sub('', text)
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)


def sync_sources(out):
    """Mirrors src/main/java (less leftout.txt) and stubs/libs into out."""
    with open(os.path.join(ROOT, 'leftout.txt'), encoding='utf-8') as f:
        left_out = {line.strip() for line in f if line.strip()}
    wanted = {}
    for base in ('src/main/java', 'stubs/libs'):
        top = os.path.join(ROOT, base)
        for folder, _, files in os.walk(top):
            for name in files:
                rel = os.path.relpath(os.path.join(folder, name), top)
                if base != 'src/main/java' or rel not in left_out:
                    wanted[rel] = os.path.join(folder, name)
    for folder, _, files in os.walk(out):
        for name in files:
            path = os.path.join(folder, name)
            if os.path.relpath(path, out) not in wanted:
                os.remove(path)
    for rel, src in wanted.items():
        dst = os.path.join(out, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
                or os.path.getsize(dst) != os.path.getsize(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


# The refresh-layout kernel, ARouter (its navigation, options and fragment routes) and rxlifecycle-components
# are built on the support library: their classes name these support
# classes, which the app has under their AndroidX names (as Jetifier maps them).
SUPPORT_TO_ANDROIDX = {
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/DialogFragment': 'androidx/fragment/app/DialogFragment',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/app/AppCompatActivity': 'androidx/appcompat/app/AppCompatActivity',
    'android/support/v7/app/AppCompatDialogFragment': 'androidx/appcompat/app/AppCompatDialogFragment',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
SUPPORT_NAME = re.compile(rb'android/support/(annotation/|v4/view/)?[A-Za-z0-9_/]+')
CONSTANT_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def androidx_name(match):
    name = match.group(0).decode()
    if match.group(1) == b'annotation/':
        return ('androidx/annotation/' + name[len('android/support/annotation/'):]).encode()
    if match.group(1) == b'v4/view/' and name != 'android/support/v4/view/ViewPager':
        return ('androidx/core/view/' + name[len('android/support/v4/view/'):]).encode()
    return SUPPORT_TO_ANDROIDX.get(name, name).encode()


def jetify(data):
    """Renames the support classes that a class file names to their AndroidX names."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = SUPPORT_NAME.sub(androidx_name, data[i + 3:i + 3 + length])
            out.append(b'\x01' + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + CONSTANT_SIZES[tag]])
            i += CONSTANT_SIZES[tag]
            k += 1 if tag in (5, 6) else 0
        k += 1
    out.append(data[i:])
    return b''.join(out)


def unpack_aars(files, aars, classes):
    """Unpacks each .aar in files that changed (or whose unpacking changed) since it was last unpacked."""
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(files, name)
        out = os.path.join(aars, name[:-4])
        stamp = os.path.join(classes, '.unpacked', name)
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(os.path.getmtime(aar), os.path.getmtime(__file__)):
            continue
        if os.path.isdir(out):
            shutil.rmtree(out)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry in ('AndroidManifest.xml', 'R.txt') or (entry.startswith('res/') and not entry.endswith('/')):
                    z.extract(entry, out)
                elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as nested, zipfile.ZipFile(nested) as jar:
                        for member in jar.namelist():
                            if (not member.startswith('META-INF/') or member.endswith('.kotlin_module')) and not member.endswith('/'):
                                jar.extract(member, classes)
                                if member.endswith('.class'):
                                    path = os.path.join(classes, member)
                                    with open(path, 'rb') as f:
                                        data = f.read()
                                    if b'android/support/' in data:
                                        with open(path, 'wb') as f:
                                            f.write(jetify(data))
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, 'w').close()


def library_package(aar_dir):
    manifest = os.path.join(aar_dir, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    return ET.parse(manifest).getroot().get('package')


def link_classes(src, out):
    """Lays out as hard links to the library and R classes in src, and nothing else."""
    if os.path.isdir(out):
        shutil.rmtree(out)
    for folder, _, files in os.walk(src):
        target = os.path.join(out, os.path.relpath(folder, src))
        os.makedirs(target, exist_ok=True)
        for name in files:
            os.link(os.path.join(folder, name), os.path.join(target, name))


# android:lStar (API 31) is dropped before linking against the API 29 framework, yet library classes
# read it from their styleables (androidx.core's ColorStateListItem): each styleable that a library
# declares with it gets the attribute's id back, with its index, as an SDK 31+ link would give them.
LSTAR_ID = '0x0101063f'


def add_lstar(entries, library_symbols):
    wanted = {name[:-len('_android_lStar')] for symbols in library_symbols.values()
              for kind, name in symbols if kind == 'styleable' and name.endswith('_android_lStar')}
    styleables = entries.get('styleable', [])
    for i, (java_type, name, value) in enumerate(list(styleables)):
        if java_type != 'int[]' or name not in wanted:
            continue
        ids = [v.strip() for v in value.strip('{} ').split(',') if v.strip()]
        # The array stays sorted by id, as the framework reads it; the indexes after the new one move on.
        at = sum(1 for v in ids if int(v, 16) < int(LSTAR_ID, 16))
        styleables[i] = (java_type, name, '{ %s }' % ', '.join(ids[:at] + [LSTAR_ID] + ids[at:]))
        for j, (t, n, v) in enumerate(styleables):
            if t == 'int' and n.startswith(name + '_') and int(v) >= at:
                styleables[j] = (t, n, str(int(v) + 1))
        styleables.append(('int', name + '_android_lStar', str(at)))


def write_r_classes(build, symbols_file, library_symbols, classes):
    """Writes and compiles R for the app's packages and the libraries' when the symbols change."""
    with open(symbols_file) as f:
        text = f.read()
    stamp = os.path.join(build, 'r-symbols', 'compiled.txt')
    key = '%s\n%s\n%s' % (hashlib.sha1(text.encode()).hexdigest(), sorted(library_symbols), os.path.getmtime(__file__))
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(os.path.join(classes, 'com/pribenex/base')):
        return
    entries = {}
    for line in text.splitlines():
        java_type, kind, name, value = line.split(' ', 3)
        entries.setdefault(kind, []).append((java_type, name, value))
    add_lstar(entries, library_symbols)
    src = os.path.join(build, 'r-sources')
    if os.path.isdir(src):
        shutil.rmtree(src)
    packages = [(p, None) for p in APP_PACKAGES] + sorted(library_symbols.items())
    files = []
    for package, wanted in packages:
        lines = ['package %s;' % package, 'public final class R {']
        for kind in sorted(entries):
            body = ['    public static final %s %s = %s;' % (t, n, v.replace('{', 'new int[] {') if t == 'int[]' else v)
                    for t, n, v in entries[kind] if wanted is None or (kind, n) in wanted]
            if body:
                lines += ['  public static final class %s {' % kind] + body + ['  }']
        lines.append('}')
        path = os.path.join(src, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('\n'.join(lines) + '\n')
        files.append(path)
    result = subprocess.run(['javac', '-nowarn', '-d', classes] + files, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('javac failed on R')
    with open(stamp, 'w') as f:
        f.write(key)


def main():
    build = os.path.abspath(sys.argv[1])
    aars = os.path.join(build, 'aar')
    classes = os.path.join(build, 'lib-classes')
    sync_sources(os.path.join(build, 'src-main'))
    unpack_aars(os.path.join(build, 'aar-files'), aars, classes)
    res_dirs = [os.path.join(ROOT, 'src/main/res')]
    library_symbols = {}
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        package = library_package(os.path.join(aars, name))
        symbols = os.path.join(aars, name, 'R.txt')
        if package and package not in APP_PACKAGES and os.path.exists(symbols):
            with open(symbols) as f:
                library_symbols.setdefault(package, set()).update(
                    tuple(line.split()[1:3]) for line in f if line.strip())
        res = os.path.join(aars, name, 'res')
        if os.path.isdir(res) and os.listdir(res):
            mended = os.path.join(build, 'aar-res', name)
            mend_library_res(res, mended)
            res_dirs.append(mended)

    symbols_dir = os.path.join(build, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(build, 'resources.apk')
    manifest_package = ET.parse(MANIFEST).getroot().get('package')
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-F', apk, '-J', symbols_dir, '--output-text-symbols', symbols_dir]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    for res in res_dirs:
        command += ['-S', res]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    write_r_classes(build, os.path.join(symbols_dir, 'R.txt'), library_symbols, classes)
    link_classes(classes, os.path.abspath(sys.argv[2]))

    config_dir = os.path.join(build, 'test-config/com/android/tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, MANIFEST, manifest_package))


if __name__ == '__main__':
    main()
