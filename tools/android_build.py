#!/usr/bin/env python3
"""Android step of the Maven build (exec-maven-plugin, generate-sources). Usage: android_build.py BASEDIR APP_PACKAGE
1. unzips target/aar/*.aar (copied there by maven-dependency-plugin); classes.jar + libs/*.jar go into
   target/classes, where kotlinc, javac and surefire see them (Maven puts no AAR on a class path);
2. rewrites the library res so that Debian's aapt v1 takes them against the API 29 framework;
3. aapt -> target/android/resources.ap_ + R.txt; 4. R.java for the app and each library (from R.txt);
5. target/test-classes/com/android/tools/test_config.properties for Robolectric."""
import os, re, shutil, subprocess, sys, zipfile
from collections import defaultdict

FW = '/usr/share/android-framework-res/framework-res.apk'
base, app_pkg = os.path.abspath(sys.argv[1]), sys.argv[2]
T = os.path.join(base, 'target'); A = os.path.join(T, 'android'); GEN = os.path.join(T, 'generated-sources', 'r')
stamp = os.path.join(A, '.done')
inputs = [os.path.join(base, p) for p in ('pom.xml', 'src/main/AndroidManifest.xml', 'src/main/res', 'tools')]
def mtime(p): return max([os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(p) for f in fs] + [os.path.getmtime(p)])
if os.path.exists(stamp) and all(mtime(p) < os.path.getmtime(stamp) for p in inputs if os.path.exists(p)):
    sys.exit(print('android_build: up to date'))
if not shutil.which('aapt') or not os.path.exists(FW):
    sys.exit('aapt or framework-res.apk missing: apt-get install -y aapt android-framework-res')
for d in (A, GEN, os.path.join(T, 'aars'), os.path.join(T, 'classes')): shutil.rmtree(d, ignore_errors=True)  # no stale classes
os.makedirs(os.path.join(A, 'res')); os.makedirs(os.path.join(A, 'assets')); os.makedirs(GEN)
dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
KNOWN_ATTRS = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', dump))

# ---- 2. resource rewrites for aapt v1 / API 29 --------------------------------------------------
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
def styleables(t):  # no format= on android:* attrs, no unknown android attrs, no duplicates
    def one(m):
        seen = set()
        def attr(a):
            n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if n in seen or (n.startswith('android:') and n[8:] not in KNOWN_ATTRS): return ''
            seen.add(n)
            return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if n.startswith('android:') else a.group(0)
        return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', one, t, flags=re.S)
def fix_res(d):
    for sub in os.listdir(d):
        if re.search(r'-v(3\d|[4-9]\d|\d{3,})(-|$)', sub): shutil.rmtree(os.path.join(d, sub))  # API 30+ only
        elif sub.startswith('navigation'):  # aapt v1 has no navigation type
            shutil.copytree(os.path.join(d, sub), os.path.join(d, 'xml' + sub[10:]), dirs_exist_ok=True)
            shutil.rmtree(os.path.join(d, sub))
    texts = {os.path.join(p, f): None for p, _, fs in os.walk(d) for f in fs if f.endswith('.xml')}
    macros = {}
    for p in texts:
        t = open(p, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            macros.update((n, v.strip()) for n, v in MACRO.findall(t))
            t = re.sub(r'<(id|font)(\s+name=)', r'<item type="\1"\2', MACRO.sub('', t)).replace('</font>', '</item>')
            t = styleables(t)
            t = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                       lambda m: m.group(0) if m.group(1) in KNOWN_ATTRS else '', t, flags=re.S)
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        else:
            t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in KNOWN_ATTRS else '', t)
            t = t.replace('"@id/', '"@+id/')  # aapt v1 wants ids declared before use
        texts[p] = t.replace('@navigation/', '@xml/')
    for _ in range(5):
        macros = {n: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for n, v in macros.items()}
    for p, t in texts.items():
        open(p, 'w', encoding='utf-8').write(re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t))

# ---- 1. unpack AARs ------------------------------------------------------------------------------
res_dirs, libs = [], []
if os.path.isdir(os.path.join(base, 'src/main/res')):
    shutil.copytree(os.path.join(base, 'src/main/res'), os.path.join(A, 'res', '0-app')); res_dirs.append('0-app')
nav = {f[:-4] for d in res_dirs for s in os.listdir(os.path.join(A, 'res', d)) if s.startswith('navigation')
       for f in os.listdir(os.path.join(A, 'res', d, s))}
if os.path.isdir(os.path.join(base, 'src/main/assets')):
    shutil.copytree(os.path.join(base, 'src/main/assets'), os.path.join(A, 'assets'), dirs_exist_ok=True)
aar_dir = os.path.join(T, 'aar')
for name in sorted(os.listdir(aar_dir) if os.path.isdir(aar_dir) else []):
    d = os.path.join(T, 'aars', name[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as z: z.extractall(d)
    libjars = os.listdir(os.path.join(d, 'libs')) if os.path.isdir(os.path.join(d, 'libs')) else []
    for j in ['classes.jar'] + ['libs/' + f for f in libjars if f.endswith('.jar')]:
        if os.path.exists(os.path.join(d, j)):
            with zipfile.ZipFile(os.path.join(d, j)) as z: z.extractall(os.path.join(T, 'classes'))
    if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
        shutil.copytree(os.path.join(d, 'res'), os.path.join(A, 'res', name[:-4])); res_dirs.append(name[:-4])
    if os.path.isdir(os.path.join(d, 'assets')):
        shutil.copytree(os.path.join(d, 'assets'), os.path.join(A, 'assets'), dirs_exist_ok=True)
    rtxt = os.path.join(d, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt):
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        if pkg != app_pkg: libs.append((pkg, rtxt))
for junk in ('module-info.class', 'META-INF/versions'):  # module-info would make javac compile a module
    p = os.path.join(T, 'classes', junk)
    shutil.rmtree(p) if os.path.isdir(p) else os.path.exists(p) and os.remove(p)
for d in res_dirs: fix_res(os.path.join(A, 'res', d))

# ---- 3. aapt (first -S wins: app res first); manifest without android:* attrs unknown to API 29 ---
manifest = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in KNOWN_ATTRS else '',
                  open(os.path.join(base, 'src/main/AndroidManifest.xml'), encoding='utf-8').read())
open(os.path.join(A, 'AndroidManifest.xml'), 'w', encoding='utf-8').write(manifest)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(A, 'AndroidManifest.xml'),
       '-I', FW, '-A', os.path.join(A, 'assets'), '-J', os.path.join(A, 'aapt-r'), '--output-text-symbols', A,
       '-F', os.path.join(A, 'resources.ap_')]
for d in res_dirs: cmd += ['-S', os.path.join(A, 'res', d)]
os.makedirs(os.path.join(A, 'aapt-r'))
r = subprocess.run(cmd, capture_output=True, text=True)
print('\n'.join(l for l in (r.stdout + r.stderr).splitlines() if l and 'nothing matches overlay' not in l), file=sys.stderr)
if r.returncode: sys.exit('aapt failed')

# ---- 4. R classes: app = all symbols; library = its R.txt symbols with the merged ids ------------
def parse(path):
    ints, arrays, index, cur = [], {}, defaultdict(list), None
    for line in open(path):
        p = line.split(None, 3)
        if len(p) < 4: continue
        if p[0] == 'int[]': cur = p[2]; arrays[cur] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', p[3])]
        elif p[1] == 'styleable':
            if cur and p[2].startswith(cur + '_'): index[cur].append((int(p[3]), p[2][len(cur) + 1:]))
        else: ints.append((p[1], p[2], int(p[3], 16)))
    return ints, {s: [(a, arrays[s][i] if i < len(arrays[s]) else 0) for i, a in sorted(index[s])] for s in arrays}
app_ints, _ = parse(os.path.join(A, 'R.txt'))
ids = {(t, n): v for t, n, v in app_ints}
lost = 0
for pkg, rtxt in [(app_pkg, os.path.join(A, 'R.txt'))] + libs:
    ints, stys = parse(rtxt)
    if pkg == app_pkg: ints += [('navigation', n, v) for t, n, v in app_ints if t == 'xml' and n in nav]
    cls = defaultdict(list)
    for t, n, _ in ints:
        v = ids.get((t, n), ids.get(('xml', n)) if t == 'navigation' else None)
        lost += v is None
        cls[t].append(f'public static final int {n} = 0x{v or 0:08x};')
    for s, attrs in stys.items():  # android attrs keep framework ids (even those API 29 lacks); sorted by id
        res = sorted((lv if a.startswith('android_') and lv >> 24 == 1 else ids.get(('attr', a), 0), a) for a, lv in attrs)
        cls['styleable'].append(f'public static final int[] {s} = {{' + ','.join(f'0x{v:08x}' for v, _ in res) + '};')
        cls['styleable'] += [f'public static final int {s}_{a} = {i};' for i, (_, a) in enumerate(res)]
    os.makedirs(os.path.join(GEN, *pkg.split('.')), exist_ok=True)
    with open(os.path.join(GEN, *pkg.split('.'), 'R.java'), 'w') as f:
        f.write(f'package {pkg};\npublic final class R {{\n')
        for t in sorted(cls): f.write(f'public static final class {t} {{\n' + '\n'.join(cls[t]) + '\n}\n')
        f.write('}\n')
print(f'android_build: {len(res_dirs)} res dirs, {len(libs) + 1} R classes, {lost} library symbols lost in the merge (set to 0)', file=sys.stderr)

# ---- 5. Robolectric config ----------------------------------------------------------------------
os.makedirs(os.path.join(T, 'test-classes/com/android/tools'), exist_ok=True)
with open(os.path.join(T, 'test-classes/com/android/tools/test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={A}/resources.ap_\nandroid_merged_manifest={base}/src/main/AndroidManifest.xml\n'
            f'android_merged_assets={A}/assets\nandroid_custom_package={app_pkg}\n')
open(stamp, 'w').close()
