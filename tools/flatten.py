#!/usr/bin/env python3
"""Run by hand when versions change: python3 tools/flatten.py tools/android-deps.txt pom.xml
Google POMs name AARs without <type>aar</type> (Maven then wants a .jar) and pin ranges like [1.8.0]
that Maven can't reconcile. This iterates `mvn dependency:tree -Dverbose` under a dependencyManagement
that pins every G:A to the highest version requested anywhere (Gradle's rule; AndroidX groups aligned),
then writes the closure between the BEGIN/END markers of pom.xml: one <dependency> per artifact, type from
its POM's <packaging>, all transitive deps excluded. android-deps.txt: 'G:A:V [G:A,G:*,... to exclude]'."""
import os, re, subprocess, sys
M2 = os.path.expanduser('~/.m2/repository')
ALIGN = {'androidx.lifecycle', 'androidx.navigation', 'androidx.activity', 'androidx.fragment', 'androidx.savedstate',
         'androidx.datastore', 'androidx.paging', 'androidx.compose.runtime', 'androidx.appcompat', 'androidx.emoji2',
         'androidx.databinding'}
NO_ALIGN = {'core-viewtree', 'databinding-common'}
top = [l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
work = os.path.abspath('target/flatten'); os.makedirs(work, exist_ok=True)
V = r'(\[?[\w.\-]+(?:,[\w.\-]*)?[\])]?)'

def vkey(v):
    return [(2, int(p), '') if p.isdigit() else (1, {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'\d+$', '', p.lower()), 3), p)
            for p in re.split(r'[.\-]', v)] + [(1.5, 0, '')]
def packaging(g, a, v):
    try: pom = open(f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom").read()
    except OSError: return 'jar'
    m = re.search(r'<packaging>\s*(\w+)', re.sub(r'<parent>.*?</parent>', '', pom, flags=re.S))
    return 'aar' if m and m.group(1) == 'aar' else ('pom' if m and m.group(1) == 'pom' else 'jar')
def bump(managed, g, a, v):
    v = v.strip('[]()').split(',')[0]
    if v and ((g, a) not in managed or vkey(v) > vkey(managed[(g, a)])):
        managed[(g, a)] = v; return True
    return False

managed = {tuple(c[0].split(':')[:2]): c[0].split(':')[2] for c in top}
while True:
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{managed[(g, a)]}</version>'
                   f'<type>{packaging(g, a, managed[(g, a)])}</type><exclusions>' + ''.join(
                       f'<exclusion><groupId>{e.split(":")[0]}</groupId><artifactId>{e.split(":")[1]}</artifactId></exclusion>'
                       for e in (c[1].split(',') if len(c) > 1 else [])) + '</exclusions></dependency>\n'
                   for c in top for g, a in [c[0].split(':')[:2]])
    mgmt = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n'
                   for (g, a), v in sorted(managed.items()) for t in ('jar', 'aar'))
    open(f'{work}/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>flatten</groupId><artifactId>flatten</artifactId><version>1</version><packaging>pom</packaging>'
        f'<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-f', f'{work}/pom.xml', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                        '-Dverbose', f'-DoutputFile={work}/tree.txt'], capture_output=True, text=True)
    changed = False
    if r.returncode:
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout, re.S)
        if not m: sys.exit(r.stdout[-3000:])
        for g, a, _, v in re.findall(r'([\w.\-]+):([\w.\-]+):(\w+):' + V, m.group(1)): changed |= bump(managed, g, a, v)
        if not changed: sys.exit('stuck: ' + m.group(1))
        continue
    tree = open(f'{work}/tree.txt').read()
    for line in tree.splitlines():
        m = re.search(r'([\w.\-]+):([\w.\-]+):(?:jar|aar|pom|bundle):' + V + r':(?:compile|runtime)', line)
        if m:
            for v in [m.group(3)] + re.findall(r'(?:version managed from|omitted for conflict with) ' + V, line):
                changed |= bump(managed, m.group(1), m.group(2), v)
    if not changed:
        for grp in ALIGN:
            arts = [k for k in managed if k[0] == grp and k[1] not in NO_ALIGN]
            for k in arts: changed |= bump(managed, *k, max((managed[k] for k in arts), key=vkey))
    if not changed: break
closure = sorted({(g, a) for g, a in re.findall(r'([\w.\-]+):([\w.\-]+):(?:jar|aar|pom|bundle):\S+:(?:compile|runtime)', tree)})
out = ''.join(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{managed[(g, a)]}</version>'
              + ('<type>aar</type>' if t == 'aar' else '') + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
              '</exclusion></exclusions></dependency>\n'
              for g, a in closure for t in [packaging(g, a, managed[(g, a)])] if t != 'pom')
pom = open(sys.argv[2]).read()
pom = re.sub(r'(<!-- BEGIN flattened android deps.*?-->\n).*?([ \t]*<!-- END flattened)', lambda m: m.group(1) + out + m.group(2), pom, flags=re.S)
open(sys.argv[2], 'w').write(pom)
print(f'{out.count("<dependency>")} dependencies written to {sys.argv[2]}', file=sys.stderr)
