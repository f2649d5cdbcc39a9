#!/usr/bin/env python3
"""Build step (exec-maven-plugin, generate-sources). Usage: select_sources.py BASEDIR
Links every source of src/main/java and of the stand-ins in stubs/android into target/src-built, the one
source root that kotlinc and javac compile."""
import os, shutil, sys

base = os.path.abspath(sys.argv[1])
out = os.path.join(base, 'target', 'src-built')
shutil.rmtree(out, ignore_errors=True)
for root in ('src/main/java', 'stubs/android'):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), top)
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(d, f), os.path.join(out, rel))
